/*
 * Concrete fragment that adds nothing to CaptureFragment; CaptureActivity instantiates it.
 */
package com.elbebex.module.scan.ui;

import com.elbebex.module.scan.base.CaptureFragment;

public class WtCaptureFragment extends CaptureFragment {
}
