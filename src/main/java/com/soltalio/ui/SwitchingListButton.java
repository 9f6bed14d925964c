package com.soltalio.ui;

import android.app.Service;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.event.SwitchTabEvent;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

public class SwitchingListButton extends FrameLayout {
    FrameLayout mContentButton;

    /**
     * El texto del boton
     */
    TextView mButtonText;
    /**
     * Posicion del boton dentro de la lista
     */
    private int position;
    /**
     * Nombre de la lista, usado como tag de los eventos
     */
    private String nameList;
    private Context context;

    /**
     * Iconos para el estado activo e inactivo
     */
    private Drawable iconActive;
    private Drawable iconInactive;

    public SwitchingListButton(Context context, String name, Drawable icon_active,
                               Drawable icon_inactive, int position, String nameList) {
        super(context);
        this.context = context;
        bindData(name, icon_active, icon_inactive, position, nameList);

    }

    /**
     * This constructor does not call bindData. Until it runs, mButtonText is null, so setActive
     * and onEvent would throw.
     */
    public SwitchingListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Each call inflates the layout again and adds it to this view, so call it once per instance.
     */
    public void bindData(String name, Drawable icon_active, Drawable icon_inactive, int position,
                         String nameList) {

        // inflate
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bottom_switching_button, this);

        ButterKnife.bind(this, this);

        iconActive = icon_active;

        iconInactive = icon_inactive;

        this.position = position;
        this.nameList = nameList;

        // The button starts with the inactive icon. Text color keeps its layout value until the
        // first setActive or event.
        mButtonText.setCompoundDrawablesWithIntrinsicBounds(icon_inactive, null, null, null);

        mButtonText.setText(name);

        // A click only publishes the event. This button changes its look in onEvent, like every
        // other button sharing nameList.
        mContentButton.setOnClickListener(v -> pushButton());
    }

    /**
     * Muestra el boton como el activo
     */
    public void setActive() {
        mButtonText.setCompoundDrawablesWithIntrinsicBounds(iconActive, null, null, null);
        mButtonText.setTextColor(getResources().getColor(R.color.switching_button_active_color));
    }

    /**
     * Muestra el boton como no activo
     */
    private void setInactive() {
        mButtonText.setCompoundDrawablesWithIntrinsicBounds(iconInactive, null, null, null);
        mButtonText.setTextColor(getResources()
                .getColor(R.color.switching_button_inactive_color));
    }

    /**
     * Si el tag del evento coincide con el de la lista, el boton se muestra como activo
     * cuando su posicion coincide con la del evento y como inactivo en otro caso
     */
    @Subscribe public void onEvent(SwitchTabEvent event) {
        // A null nameList never matches, so an unbound button ignores all events.
        if (event.getTag().equals(nameList)) {
            if (event.getPosition() == position) {
                setActive();
            } else {
                setInactive();
            }
        }
    }

    /**
     * Presionar el boton (cuando se hace click arrojara un evento para que cambie de lista)
     */
    private void pushButton() {
        SwitchTabEvent.trigger(nameList, position);
    }

    /**
     * The b(this) check keeps attach and detach balanced when the view is attached or detached
     * more than once.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
