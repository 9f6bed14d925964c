/*
 * Plays a burst of gift icons flying up the screen inside a given ViewGroup. prepare must run
 * first, since it sets the shared Paint, Random, screen height, gift bitmap and login user.
 * executeAnimation starts a background thread that posts addView through a Handler. Each addView
 * adds one tinted gift, or the user's avatar once per sending run, and moves it along a
 * GiftIconTypeEvaluator curve while it fades. All state is static, so runs can overlap until
 * cancelAnimation stops them with a flag and a generation counter.
 */
package com.soltalio.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.target.Target;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.data.User;

import java.util.Random;

public class GiftAnimationUtility {
    public static final String TAG = "GiftAnimationUtility";

    public static final int DURATION = 4000;

    /**
     * Colour resources; buildGiftIconView picks one at random for each gift.
     */
    public static int[] colors = new int[]{
            R.color.gift_animation_blue,
            R.color.gift_animation_green,
            R.color.gift_animation_navy,
            R.color.gift_animation_orange,
            R.color.gift_animation_purple,
            R.color.gift_animation_red
    };

    /**
     * Slope and base per tier for getNumberOfDisplayGifts; the tiers meet at their limits, e.g.
     * 1000 gives 110 on both tier 1 and tier 2, 10000 gives 290 and 100000 gives 650.
     */
    public static final double NUM_OF_GIFT_RATIO_LV1 = 0.1;
    public static final double NUM_OF_GIFT_RATIO_LV2 = 0.02;
    public static final double NUM_OF_GIFT_RATIO_LV3 = 0.004;
    public static final double NUM_OF_GIFT_RATIO_LV4 = 0.001;
    public static final double NUM_OF_GIFT_BASE_LV1 = 10.0;
    public static final double NUM_OF_GIFT_BASE_LV2 = 90.0;
    public static final double NUM_OF_GIFT_BASE_LV3 = 250.0;
    public static final double NUM_OF_GIFT_BASE_LV4 = 550.0;

    public static Paint paint;
    public static Random random;
    public static Bitmap giftIconBitmap;
    public static Bitmap userIconBitmap;
    public static boolean shouldDisplayUserIcon;
    public static boolean shouldStopAnimation;
    /**
     * Bumped by cancelAnimation; a background loop stops once this differs from the value captured
     * when its run began, and volatile lets that thread see the change.
     */
    private static volatile int animationGeneration;
    public static int screenHeight;
    public static Handler handler;
    public static Runnable runnable;
    public static User loginUser;

    public static void addView(Context context, ViewGroup rootView) {
        final ImageView imageView = new ImageView(context);

        // Only the first icon of a sending run is the avatar, sized 80 by 80 pixels; clearing the
        // flag makes every later icon a gift.
        if (shouldDisplayUserIcon) {
            imageView.setImageBitmap(buildUserIconVIew());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(80, 80);
            if (rootView != null) {
                rootView.addView(imageView, lp);
            }
            shouldDisplayUserIcon = false;
        } else {
            imageView.setImageBitmap(buildGiftIconView(context));
            if (rootView != null) {
                rootView.addView(imageView);
            }
        }

        // Starts 150 px above the bottom with x in 0..19 and ends at the top-left corner; on a
        // 2000 px screen the first control point lies within x 0..199 and y 0..1499, the second on
        // the left edge with y 0..499.
        Point startPoint = new Point(random.nextInt(20), screenHeight - 150);
        Point endPoint = new Point(0, 0);
        Point controlPoint1 = new Point(random.nextInt(200), (int)(screenHeight * 3 * random.nextFloat() / 4));
        Point controlPoint2 = new Point(0, (int)(screenHeight * random.nextFloat() / 4));

        ValueAnimator positionAnimator = ValueAnimator.ofObject(new GiftIconTypeEvaluator(controlPoint1, controlPoint2), startPoint, endPoint);
        positionAnimator.addUpdateListener(animation -> {
            Point point = (Point)animation.getAnimatedValue();
            imageView.setX(point.x);
            imageView.setY(point.y);
        });
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view when motion ends stops finished icons from piling up in
                // rootView.
                if (rootView != null) {
                    rootView.removeView(imageView);
                }
            }
        });

        // Five evenly spaced keyframes over 4000 ms: fade in during the first second, out during
        // the second, then invisible for the last two while still moving.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0, 1, 0, 0, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION);
        animatorSet.play(positionAnimator).with(alphaAnimator);

        animatorSet.start();
    }

    public static Bitmap buildGiftIconView(Context context) {
        int colorIndex = random.nextInt(colors.length);
        int color = colors[colorIndex];

        // Draws the gift onto a new ARGB bitmap, then SRC_IN fills only its opaque pixels with the
        // chosen colour, keeping the shape and changing the colour.
        Bitmap baseBitmap = Bitmap.createBitmap(giftIconBitmap.getWidth(), giftIconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(baseBitmap);
        canvas.drawBitmap(giftIconBitmap, 0, 0, paint);
        canvas.drawColor(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
        canvas.setBitmap(null);
        return baseBitmap;
    }

    public static Bitmap buildUserIconVIew() {
        Bitmap baseBitmap = Bitmap.createBitmap(userIconBitmap.getWidth(), userIconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(baseBitmap);
        canvas.drawBitmap(userIconBitmap, 0, 0, paint);
        canvas.setBitmap(null);
        return baseBitmap;
    }

    /**
     * The flag stops the current run; because executeAnimation clears the flag again, the
     * generation bump is what stops threads of earlier runs.
     */
    public static void cancelAnimation() {
        shouldStopAnimation = true;
        animationGeneration++;

        if (handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * A background thread posts addView to the handler every 150 ms, numberOfGifts times, unless
     * stopped. new Handler() binds to the calling thread's Looper, so this must be called from a
     * thread that has one. Each call replaces handler and runnable, so cancelAnimation drops
     * queued posts only for the latest run.
     */
    public static void executeAnimation(final Context context, final ViewGroup rootView, final int openGiftAmount, final int sendingGiftAmount, final boolean shouldDisplayUserIcon) {
        if (shouldDisplayUserIcon) {
            GiftAnimationUtility.shouldDisplayUserIcon = shouldDisplayUserIcon;
            prepareUserIconBitmap(context);
        }

        // Clears the stop flag left by any earlier cancel.
        shouldStopAnimation = false;
        handler = new Handler();
        runnable = () -> {
            if (rootView != null) {
                addView(context, rootView);
            }
        };
        // Copied to locals so this thread keeps posting to its own handler and compares its own
        // generation even after a later run replaces the static fields.
        final int generation = animationGeneration;
        final Handler localHandler = handler;
        final Runnable localRunnable = runnable;

        new Thread(() -> {
            int numberOfGifts = 0;
            if (shouldDisplayUserIcon) {
                numberOfGifts = getNumberOfDisplayGifts(sendingGiftAmount);
            } else {
                numberOfGifts = getNumberOfDisplayGifts(openGiftAmount);
            }

            // The sleep precedes the stop check, so the first icon appears after about 150 ms and
            // a cancel takes effect within one step; an interrupt only cuts that wait short.
            for (int i = 0; i < numberOfGifts; i++) {
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                    Log.e(TAG, e.getMessage());
                }

                if (shouldStopAnimation || generation != animationGeneration) {
                    break;
                }

                localHandler.post(localRunnable);
            }
        }).start();

    }

    public static void executeAnimationWithOpen(final Context context, final ViewGroup rootView, final int openGiftAmount) {
        executeAnimation(context, rootView, openGiftAmount, 0, false);
    }

    public static void executeAnimationWithSendingGift(final Context context, final ViewGroup rootView, final int sendingGiftAmount) {
        executeAnimation(context, rootView, 0, sendingGiftAmount, true);
    }

    /**
     * Linear tiers with truncation: 0 gives 10, 500 gives 60, 5000 gives 190, 50000 gives 450,
     * 200000 gives 750; a negative amount such as -200 gives -10, so the loop adds nothing.
     */
    public static int getNumberOfDisplayGifts(int giftAmount) {
        int numOfDisplayGifts;

        if (giftAmount <= 1000) {
            numOfDisplayGifts = (int) ((double) giftAmount * NUM_OF_GIFT_RATIO_LV1 + NUM_OF_GIFT_BASE_LV1);
        } else if (giftAmount <= 10000) {
            numOfDisplayGifts = (int) ((double) giftAmount * NUM_OF_GIFT_RATIO_LV2 + NUM_OF_GIFT_BASE_LV2);
        } else if (giftAmount <= 100000) {
            numOfDisplayGifts = (int) ((double) giftAmount * NUM_OF_GIFT_RATIO_LV3 + NUM_OF_GIFT_BASE_LV3);
        } else {
            numOfDisplayGifts = (int) ((double) giftAmount * NUM_OF_GIFT_RATIO_LV4 + NUM_OF_GIFT_BASE_LV4);
        }

        return numOfDisplayGifts;
    }

    /**
     * Reads the screen height in pixels, decodes the gift icon and caches the current user for the
     * avatar.
     */
    public static void prepare(Activity activity) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        random = new Random();
        giftIconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_gift_animation_32dp);
        loginUser = AppUtility.getUser();
    }

    /**
     * Sets the default avatar first so a bitmap exists at once, then loads the user's square image
     * cropped to a circle and swaps it in on the main thread; icons drawn before that show the
     * default, a failed load restores it, and returning false leaves Glide's normal handling in
     * place.
     */
    public static void prepareUserIconBitmap(final Context context) {
        if (loginUser != null && loginUser.image != null) {
            setDefaultUserIconBitmap(context);

            GlideApp.with(context)
                    .asBitmap()
                    .load(loginUser.image.getSquareImageUrl())
                    .circleCrop()
                    .listener(new RequestListener<android.graphics.Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            new Handler(Looper.getMainLooper()).post(() -> setDefaultUserIconBitmap(context));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                userIconBitmap = resource;
                            });
                            return false;
                        }
                    }).submit();
        } else {
            setDefaultUserIconBitmap(context);
        }
    }

    public static void setDefaultUserIconBitmap(Context context) {
        userIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_user_no_face_2);
    }
}
