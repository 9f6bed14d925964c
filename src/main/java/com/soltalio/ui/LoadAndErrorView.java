/*
 * Shows one of three child views, or none, inside a frame: a progress bar, an error text and an
 * empty text inflated from one layout. Every show method goes through a single private helper that
 * makes exactly one child visible and the other two gone. The text constructors inflate first
 * through the one-argument one and then set both messages, so the children exist before any setter
 * runs.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltalio.R;

/**
 * List footer or container that shows one state at a time: loading, an error message, an empty
 * message, or nothing (hideAll).
 */
public class LoadAndErrorView extends FrameLayout {
    private final ProgressBar loading;
    private final TextView txtError;
    private final TextView txtEmpty;

    public LoadAndErrorView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LoadAndErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children go straight under this frame and the
        // findViewById calls just below can reach them.
        LayoutInflater.from(context).inflate(R.layout.ui_load_and_error, this, true);
        loading = findViewById(R.id.loading);
        txtError = findViewById(R.id.txt_error);
        txtEmpty = findViewById(R.id.txt_empty);
    }

    /**
     * Resolves both resource ids to strings and passes them on to the String constructor.
     */
    public LoadAndErrorView(Context context, int errorTextRes, int emptyTextRes) {
        this(context, context.getString(errorTextRes), context.getString(emptyTextRes));
    }

    public LoadAndErrorView(Context context, String errorText, String emptyText) {
        this(context);
        setErrorText(errorText);
        setEmptyText(emptyText);
    }

    public void setErrorText(String text) {
        txtError.setText(text);
    }

    public void setEmptyText(String text) {
        txtEmpty.setText(text);
    }

    public void showLoading() {
        show(loading);
    }

    /**
     * Unlike the show methods, this touches only the progress bar, so an error or empty text that
     * is already visible stays visible.
     */
    public void hideLoading() {
        loading.setVisibility(GONE);
    }

    public void showErrorMessage() {
        show(txtError);
    }

    public void showEmptyMessage() {
        show(txtEmpty);
    }

    public void hideAll() {
        show(null);
    }

    /**
     * Compares by identity: show(txtError) gives loading GONE, txtError VISIBLE and txtEmpty GONE,
     * while show(null) matches none and hides all three.
     */
    private void show(View shown) {
        loading.setVisibility(shown == loading ? VISIBLE : GONE);
        txtError.setVisibility(shown == txtError ? VISIBLE : GONE);
        txtEmpty.setVisibility(shown == txtEmpty ? VISIBLE : GONE);
    }
}
