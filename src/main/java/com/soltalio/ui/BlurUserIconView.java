/*
 * User icon that loads its image with Picasso and crops it to a circle. A blur step is applied
 * first while isBlur is true, which is the default. A null url or a failed load shows the no-face
 * drawable instead. On success, the loaded bitmap is handed to the caller's OnImageLoaded.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.soltalio.R;
import com.soltalio.ui.transformation.BlurTransformation;
import com.soltalio.ui.transformation.CropCircleTransformation;

/**
 * ユーザーアイコンを表示し、画像取得時にBlur処理を追加する
 *
 */
public class BlurUserIconView extends UserIconView {

    private static final int noUserIconResId = R.drawable.ic_user_no_face_2;
    /**
     * Read only when setUrl builds a request, so it must be set before setUrl to take effect.
     */
    private boolean isBlur = true;

    public BlurUserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsBlur(boolean isBlur) {
        this.isBlur = isBlur;
    }

    @Override
    public void setUrl(String url, final OnImageLoaded onImageLoaded) {
        if(url != null){
            RequestCreator creator = Picasso.with(getContext())
                    .load(url)
                    .noFade()
                    .placeholder(noUserIconResId);
            // Transformations run in the order they are added. The image is therefore blurred
            // before the circle crop.
            if (isBlur) {
                creator.transform(new BlurTransformation(getContext()));
            }
            creator.transform(new CropCircleTransformation())
                    .into(iconImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if(onImageLoaded != null) {
                                // Reads the bitmap back from the ImageView, which assumes Picasso
                                // left a BitmapDrawable there.
                                Bitmap bitmap = ((BitmapDrawable) iconImageView.getDrawable()).getBitmap();
                                onImageLoaded.onCompleted(bitmap);
                            }
                        }

                        @Override
                        public void onError() {
                            iconImageView.setImageResource(noUserIconResId);
                        }
                    });
        }else{
            iconImageView.setImageResource(noUserIconResId);
        }
    }
}
