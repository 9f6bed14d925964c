/*
 * Adds a filter id and a blend strength, mix, to the inherited brightness, contrast and
 * saturation, and maps each setting to and from an integer slider value with its own ranges.
 * OptionParam's constructor calls this overriding setDefault. These fields have no initializers,
 * so a new instance keeps filterid NORMALFILTERID, brightness 0, contrast 1 and saturation 1.
 */
package com.soltalio.edit.filter;

import java.io.Serializable;

public class GPUImageOptionParam extends OptionParam implements Serializable
{
	private static final long serialVersionUID = 8984707378984188782L;

	/** 正規化されたフィルタの効果の強さ */
	protected float mix;

	/** 通常表示の時のID */
	public static final int NORMALFILTERID = -1;

	/** フィルタのID */
	protected int filterid;

	/**
	 * Only brightness, contrast and saturation come from src; mix and filterid stay at 0.
	 */
	public GPUImageOptionParam(GPUImageOptionParam src) {
		super(src);
	}

	public GPUImageOptionParam() {
		super();
	}

	public float getMix() {
		return mix;
	}

	public void setMix(float mix) {
		this.mix = mix;
	}

	@Override
	public void setDefault() {
		this.filterid = NORMALFILTERID;
		this.brightness = 0.0f;
		this.contrast = 1.0f;
		this.saturation = 1.0f;
	}

	public int getFilterid() {
		return filterid;
	}

	public void setFilterid(int filterid,float mix) {
		this.filterid = filterid;
		this.mix = mix;
	}
	
	@Override
	public int getBrightnessForProgressValue() {
		// Inverse of the setter: brightness 0.0 gives (0.0 + 0.5) * 50 = 25, the middle of the
		// slider.
		return (int) ((brightness - -0.5f) * 50);
	}

	@Override
	public void setBrightnessForProgressValue(int brightnessValue) {
		//brightnessValueは 0 から 50 なので-0.5 - 0.5　にする
		brightness = (float) brightnessValue / 50f + -0.5f;
	}

	@Override
	public int getContrastForProgressValue() {
		return (int) ((contrast - 0.8f) *20);
	}

	@Override
	public void setContrastForProgressValue(int contrastValue) {
		//contrastValueは 0 から 20 なので0.8 - 1.8　にする
		contrast = (float) contrastValue / 20f + 0.8f;
	}

	@Override
	public int getSaturationForProgressValue() {
		// Saturation 1.0 gives 50, the middle of the 0 to 100 range.
		return (int) (saturation * 50);
	}

	@Override
	public void setSaturationForProgressValue(int saturationValue) {
		//saturationValueは 0 から 100 なので0 - 2.0　にする
		saturation = (float) saturationValue /50f;
	}
}
