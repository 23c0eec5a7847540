/*
 * Title bar that inflates a left button, a divider and a title text, then switches between two
 * looks chosen by its scrolling container through setTitleStatus. Clicks on the left button go
 * through a forwarding listener, so a handler set after construction still takes effect.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.topic.R;

public class DiscoverTitleView extends RelativeLayout {
  public TextView textTitle;

  public View leftButton;
  public View topDevider;
  public View.OnClickListener leftButtonClickListener;

  public DiscoverTitleView(Context context) {
    super(context);
    init(context);
  }

  public DiscoverTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public DiscoverTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.wttopic_discover_title_view,
        this, true);
    leftButton = findViewById(R.id.leftButton);
    topDevider = findViewById(R.id.topDivider);
    textTitle = (TextView) findViewById(R.id.titleText);
    // Clicks are forwarded only once a listener has been set; until then they are ignored.
    leftButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (leftButtonClickListener != null) {
          leftButtonClickListener.onClick(v);
        }
      }
    });
  }

  public void setLeftButtonClickListener(OnClickListener listener) {
    leftButtonClickListener = listener;
  }

  /**
   * true shows the left button, clears the divider colour and centres the title; false hides the
   * button, paints the divider light grey and centres the title only vertically.
   */
  public void setTitleStatus(boolean isTop) {
    RelativeLayout.LayoutParams params = (LayoutParams) textTitle
        .getLayoutParams();
    if (isTop) {
      leftButton.setVisibility(View.VISIBLE);
      topDevider.setBackgroundColor(0);
      params.addRule(CENTER_IN_PARENT, R.id.titleText);
    } else {
      leftButton.setVisibility(View.GONE);
      topDevider.setBackgroundColor(0xFFF2F2F2);
      params.removeRule(CENTER_IN_PARENT);
      params.addRule(CENTER_VERTICAL, R.id.titleText);
    }
    // Setting the params again applies the changed rules.
    textTitle.setLayoutParams(params);
  }
}
