/*
 * Compile-time constants for media code: default target video sizes for transcoding, a transcode
 * duration limit of 120000, and device model strings flagged for special handling.
 */
package com.jaltabex.media.common;

/**
 * Final, so it cannot be subclassed; members are static.
 */
public final class C {
	/**
	 * 目标视频尺寸.
	 */
	public static final int DEFAULT_DST_VIDEO_WIDTH = 544;
	public static final int DEFAULT_DST_VIDEO_HEIGHT = 960;
	/**
	 * Height is exactly twice the width (960 = 2 × 480), matching the 2_1 name.
	 */
	public static final int DEFAULT_2_1_DST_VIDEO_WIDTH = 480;
	public static final int DEFAULT_2_1_DST_VIDEO_HEIGHT = 960;
	//另外一组数据
	public static final int DEFAULT_120s_DST_VIDEO_WIDTH = 368;
    public static final int DEFAULT_120s_DST_VIDEO_HEIGHT = 640;
    public static final int NAL_MULTI_SLICE_ENABLED_HEIGHT = 720;
	/**
	 * 转码时默认支持的最长时长.
	 */
	public static final int DEFAULT_MAX_DURATION_ON_TRANSCODE = 120000;

	/**
	 * 需要特殊处理的机型.
	 */
	public static final String HUAWEI_Mate8 = "HUAWEI NXT-TL00";

	public static final String Vivo_X9s = "Vivo X9s";
	public static final String HUAWEI_Honor8 = "HUAWEI FRD-AL00";
	public static final String HUAWEI_Honor8_2 = "HUAWEI FRD-AL10";

	public static final String HUAWEI_P9 = "HUAWEI EVA-AL00";

	public static final String HUAWEI_Mate7 = "HUAWEI MT7-TL10";
	public static final String LENOVO_A830 = "LENOVO Lenovo A830 4.2.2";
	/**
	 * lenovo A830专用目标视频尺寸
	 */
	public static final int LENOVO_A830_DST_VIDEO_WIDTH = 480;
	public static final int LENOVO_A830_DST_VIDEO_HEIGHT = 720;

}
