/*
 * RecyclerView adapter that lists PendingPayment rows in one of two modes fixed at construction.
 * Pending mode inflates item_product_v2 with a visible pay button, a date parsed with frmApi and
 * formatted with frmUI, and the price written into the details view. The other mode inflates
 * item_buy_product, formats the date through FormatUtil and writes the price into its own price
 * view. Taps go to OnItemClickListener with the position and whether the pay button was the
 * target.
 */
package com.taltenex.atom.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.product.PendingPayment;
import com.taltenex.atom.util.FormatUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

  /**
   * The quoted 'Z' is a literal, so the constructor sets this format's time zone to UTC.
   */
  private SimpleDateFormat frmApi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
  /**
   * Day and month without leading zeros, then a four-digit year, using the device locale.
   */
  private SimpleDateFormat frmUI = new SimpleDateFormat("dd/M/yyyy", Locale.getDefault());

  private List<PendingPayment> data;
  private OnItemClickListener listener;
  private Context context;
  /**
   * Decides the row layout, the click wiring and whether MyViewHolder looks up a price view.
   */
  private boolean isPending;
  /**
   * Only the company's configured country code is used, to build the currency locale.
   */
  private Account account;

  public ProductAdapter(Context context, boolean isPending, List<PendingPayment> data, Account account, OnItemClickListener listener) {
    this.data = data;
    this.listener = listener;
    this.context = context;
    this.isPending = isPending;
    this.account = account;
    frmApi.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override public int getItemCount() {
    return data.size();
  }

  @NonNull @Override public ProductAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

    View view;

    if (isPending) {

      view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.item_product_v2, viewGroup, false);
    } else {
      view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.item_buy_product, viewGroup, false);
    }

    return new MyViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull ProductAdapter.MyViewHolder myViewHolder, int i) {

    myViewHolder.name.setText(data.get(i).getName());

    myViewHolder.details.setText(data.get(i).getDetail());

    // Holders are recycled, so "product" rows must restore the layout's original icon saved in
    // defaultIcon. Without this they would keep the class icon from an earlier row.
    if (!data.get(i).getPaymentType().equals("product")){
      myViewHolder.icon.setImageResource(R.drawable.ic_class_buy);
    } else {
      myViewHolder.icon.setImageDrawable(myViewHolder.defaultIcon);
    }

    if (isPending) {

      // The pay button reports isPay true and a tap on the row reports false. Both capture i, the
      // position at bind time.
      myViewHolder.pay.setOnClickListener(view -> listener.onItem(i, true));

      myViewHolder.itemView.setOnClickListener(view -> listener.onItem(i, false));

      myViewHolder.pay.setVisibility(View.VISIBLE);

      if (!data.get(i).getPaymentType().toLowerCase().equals("product")) {
        myViewHolder.icon.setImageResource(R.drawable.ic_class_buy);
      }

      // format date
      try {
        // Parses the API timestamp as UTC, then formats it in the device's time zone. If parsing
        // fails, the date view is left as it was.
        String value = frmUI.format(frmApi.parse(data.get(i).getCreatedAt()));
        myViewHolder.date.setText(value);
      } catch (ParseException e) {
        e.printStackTrace();
      }

      // format price
      try {
        // The locale comes from the language code and the company's country code. Any
        // failure, such as missing config or a non-numeric total, falls back to "$" plus the raw
        // total.
        String value = NumberFormat.getCurrencyInstance(new Locale(Locale.getDefault().getLanguage(), account.getCompany().getConfig().getCountryCodeLocale())).format(Float.parseFloat(data.get(i).getTotal()));
        myViewHolder.details.setText(value);
      } catch (Exception ex) {
        myViewHolder.details.setText("$" + data.get(i).getTotal());
      }
    } else {

      myViewHolder.itemView.setOnClickListener(view -> listener.onItem(i, false));

      // INVISIBLE keeps the space the button would use, so purchased rows keep the same alignment.
      myViewHolder.pay.setVisibility(View.INVISIBLE);

      myViewHolder.date.setText(FormatUtil.Companion.dateApi(data.get(i).getCreatedAt()));

      // format price
      try {
        // Same currency formatting as in pending mode, written to the price view, which exists
        // only in the purchased layout.
        String value = NumberFormat.getCurrencyInstance(new Locale(Locale.getDefault().getLanguage(), account.getCompany().getConfig().getCountryCodeLocale())).format(Float.parseFloat(data.get(i).getTotal()));
        myViewHolder.price.setText(value);
      } catch (Exception ex) {
        myViewHolder.price.setText("$" + data.get(i).getTotal());
      }
    }
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    private TextView name, details, date;
    private Button pay;
    private ImageView icon;
    /**
     * Captured once from the freshly inflated layout so onBindViewHolder can restore it on
     * recycled holders.
     */
    private Drawable defaultIcon;
    private TextView price;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);

      name = itemView.findViewById(com.taltenex.atom.radstudio.R.id.textViewTitle);

      details = itemView.findViewById(com.taltenex.atom.radstudio.R.id.textViewDetails);

      date = itemView.findViewById(com.taltenex.atom.radstudio.R.id.textViewDate);

      pay = itemView.findViewById(R.id.buttonPay);

      icon = itemView.findViewById(R.id.imageViewIcon);
      defaultIcon = icon.getDrawable();

      // price stays null in pending mode; onBindViewHolder reads it only when isPending is false.
      if (!isPending) {

        price = itemView.findViewById(com.taltenex.atom.radstudio.R.id.textViewPrice);
      }
    }
  }

  public interface OnItemClickListener {

    /**
     * isPay tells the pay-button tap apart from a tap anywhere else on the row.
     */
    void onItem(int position, boolean isPay);
  }
}
