/*
 * Builds a screen holding one WtImageChooser whose items are gray squares in red frames, and marks
 * the selected item by turning its frame blue. The selectedView field carries the last selected
 * item between callbacks, so the previous one can be turned back to red.
 */
package com.elbebex.module.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.widget.WtImageChooser;

public class HelloworldFragment extends BaseFragment {
    /**
     * Last item view passed to onSelected; it stays null until the first selection.
     */
    private View selectedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WtImageChooser chooser = new WtImageChooser(getContext());
        chooser.setHorizontalScrollBarEnabled(false);
        chooser.setAdapter(new WtImageChooser.Adapter() {
            @Override
            public final View createView(Context contxt) {
                // The 10 px padding around a fixed 300×300 px gray image leaves a 10 px band of
                // the container's red, which serves as the selection frame.
                LinearLayout ll = new LinearLayout(contxt);
                ll.setGravity(Gravity.CENTER);
                ll.setPadding(10,10,10,10);
                ll.setBackgroundColor(0xFFFF0000);

                ImageView imageView = new ImageView(contxt);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
                imageView.setBackgroundColor(0xFF444444);
                ll.addView(imageView);
                return ll;
            }
        });
        chooser.setOnItemSelectedListener(new WtImageChooser.OnItemSelectedListener() {
            @Override
            public final void onSelected(View currentView, int position) {
                // The previous frame is restored first, so reselecting the same view resets it and
                // then paints it blue in the same call.
                if(selectedView!=null)
                    selectedView.setBackgroundColor(0xffff0000);
                currentView.setBackgroundColor(0xFF0000ff);
                selectedView = currentView;
            }
        });
        // Preselects position 2 before the view is returned.
        chooser.setCurrentItem(2, false);

        LinearLayout ll = new LinearLayout(getContext());
        ll.addView(chooser);
        return ll;
    }

}
