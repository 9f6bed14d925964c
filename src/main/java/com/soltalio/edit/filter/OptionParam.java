/*
 * Holds brightness, contrast and saturation, and converts each between its float value and an
 * integer slider position from 0 to 100. The no-argument constructor calls setDefault, which
 * subclasses can override. The copy constructor copies the three values.
 */
package com.soltalio.edit.filter;

import java.io.Serializable;

public class OptionParam implements Serializable {
	private static final long serialVersionUID = 1439623354795255725L;

	public float brightness;

	public float contrast;

	public float saturation;

	public OptionParam(OptionParam src) {
		this.brightness = src.brightness;
		this.contrast = src.contrast;
		this.saturation = src.saturation;
	}

	public OptionParam() {
		super();
		setDefault();
	}

	public void setDefault() {
		this.brightness = 1.0f;
		this.contrast = 1.0f;

		this.saturation = 0.5f;
	}

	public int getBrightnessForProgressValue() {
		// The default brightness of 1.0 maps to slider position 0.
		return (int) ((brightness - 1) * 100 / 0.6f);
	}

	public void setBrightnessForProgressValue(int brightnessValue) {
		//brightnessValueは 0 から 100 なので1.0 - 1.6　にする
		brightness = 0.6f * (float) brightnessValue / 100f + 1;
	}

	public int getContrastForProgressValue() {
		return (int) ((contrast - 1) * 100 / 0.75f);
	}

	public void setContrastForProgressValue(int contrastValue) {
		//contrastValueは 0 から 100 なので1.0 - 1.75　にする
		contrast = 0.75f * (float) contrastValue / 100f + 1;
	}

	public int getSaturationForProgressValue() {
		// The default saturation of 0.5 gives 50.
		return (int) (saturation * 100);
	}

	public void setSaturationForProgressValue(int saturationValue) {
		//saturationValueは 0 から 100 なので0 - 1　にする
		saturation = (float) saturationValue / 100f;
	}
}
