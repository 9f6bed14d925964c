/*
 * Connects GiftBankAirTicketRedeemingCountrySearchActivity to its views. After the parent binding
 * runs, it finds the required current gem view and routes item clicks on the list view to
 * onClickListViewItem. unbind undoes both and then releases the parent's bindings.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.AdapterView;

import com.soltalio.R;
import com.soltalio.ui.CurrentGemView;

public class GiftBankAirTicketRedeemingCountrySearchActivity_ViewBinding
    extends CountrySearchActivity_ViewBinding {
  public GiftBankAirTicketRedeemingCountrySearchActivity target;

  public View view7f0903fd;

  public GiftBankAirTicketRedeemingCountrySearchActivity_ViewBinding(
      GiftBankAirTicketRedeemingCountrySearchActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GiftBankAirTicketRedeemingCountrySearchActivity_ViewBinding(
      final GiftBankAirTicketRedeemingCountrySearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has a different type.
    target.currentGemView = Utils.findRequiredViewAsType(source, R.id.current_gem_view, "field 'currentGemView'", CurrentGemView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "method 'onClickListViewItem'");
    // Kept so that unbind can remove the click listener from this same view.
    view7f0903fd = view;
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onClickListViewItem(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    GiftBankAirTicketRedeemingCountrySearchActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentGemView = null;

    ((AdapterView) view7f0903fd).setOnItemClickListener(null);
    view7f0903fd = null;

    // Parent bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
