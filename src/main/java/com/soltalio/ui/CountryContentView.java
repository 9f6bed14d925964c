/*
 * Contract for a country page's switchable content: show it, hide it and start its first data
 * load.
 */
package com.soltalio.ui;

public interface CountryContentView {

	void show();

	void hide();

	void loadFirstData();

}
