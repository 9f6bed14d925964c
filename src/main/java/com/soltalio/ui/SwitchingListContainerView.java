package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.soltalio.event.SwitchTabEvent;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * FrameLayout que gestiona las distintas listas en base al tag que se le pasa
 */
public class SwitchingListContainerView extends FrameLayout {
    /**
     * Lista de SwitchingListViewInnerContent
     */
    private ArrayList<SwitchingListViewInnerContent> list = new ArrayList<>();

    /**
     * La posicion de la lista actual
     */
    private int actualListViewing;

    /**
     * El nombre de la lista, este es el tag que se usara para leer los eventos como referencia
     */
    private String nameList;

    public SwitchingListContainerView(Context context) {
        super(context);
    }

    public SwitchingListContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Se carga las listas que va a contener
     * Estas listas deben ser del tipo SwitchingListViewInnerContent
     */
    public void bindList(ArrayList<SwitchingListViewInnerContent> innerListContainer,
                         View headerView, String nameList,
                         int actualListViewing) {
        this.nameList = nameList;
        // Must be a valid index into innerListContainer, or load() throws
        // IndexOutOfBoundsException.
        this.actualListViewing = actualListViewing;

        // Items are appended without clearing, so a second bindList adds duplicate views and
        // entries. The same headerView goes to every item.
        for (SwitchingListViewInnerContent item : innerListContainer) {
            //Inicializo la vista
            item.initListView(headerView, null);
            //La agrego a la lista
            list.add(item);
            //La agrego a la vista
            addView(item);
        }

    }

    /**
     * Carga los datos de la lista actual
     */
    public void load() {
        list.get(actualListViewing).loadFirstData();
    }

    /**
     * Se escuchan los SwitchTabEvent con el tag de la lista;
     * si hay un cambio de la lista se oculta la que esta mostrandose, se cambia el indice
     * y se cargan los datos de la nueva lista
     */
    @Subscribe public void onEvent(SwitchTabEvent event) {
        if (event.getTag().equals(nameList)) {
            // An event for the current position is ignored, so tapping the active tab does not
            // reload it.
            if (event.getPosition() != actualListViewing) {
                // The old list is hidden before the index moves. The new position must be a valid
                // index. The new list gets loadFirstData on every switch to it.
                list.get(actualListViewing).hide();
                actualListViewing = event.getPosition();
                list.get(actualListViewing).loadFirstData();
            }
        }
    }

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
