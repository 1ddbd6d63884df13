/*
 * Shows a nutrition plan and lets the user send fitness band readings to the server. onCreateView
 * binds the views, builds the presenter over a NutritionModel and asks for the personal plan, and
 * the presenter later answers through loadPlan. The radio buttons request the plan again with a
 * different gym value. The sync button checks Bluetooth, starts BandReadService and waits 40
 * seconds. It then opens SyncBandDialog only if the stored readings are usable, and accepting that
 * dialog calls presenter.saveSyncBand. onDestroy drops the pending check and stops the service so
 * neither outlives the screen.
 */
package com.taltenex.atom.nutrition;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.SyncBandDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.plan.NutritionPlan;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.xiaomi.BandReadService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class NutritionFragment extends BaseFragment
    implements NutritionContract.View, SyncBandDialog.onAcceptSync {

  private TextView tCurrentDate;

  private WebView tDescription;

  NutritionPresenter presenter;
  /**
   * Turns the plan date, once it is parsed from day-month-year form, into a weekday, day, short
   * month and year label.
   */
  private SimpleDateFormat df2 = new SimpleDateFormat("EEE, d MMM yyyy");
  /**
   * Holds the last plan given to loadPlan, including null when the server has none.
   */
  private NutritionPlan data;
  private TextView textViewPlan;
  private ScrollView scrollView2;
  private TextView textViewNoData;
  private RadioButton rbGeneral;
  private RadioButton rbPersonal;
  private BluetoothAdapter bluetoothAdapter;
  /** Runs the check after the band read; what it still holds is dropped at destroy. */
  private final Handler handler = new Handler();

  public static NutritionFragment newInstance() {
    Bundle args = new Bundle();
    NutritionFragment fragment = new NutritionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fails early with a NullPointerException if the fragment is detached, and the cast needs the
    // host to be a HomeActivity.
    Objects.requireNonNull(getActivity());
    ((HomeActivity) getActivity()).appbar.setBackgroundColor(Color.BLACK);
    Objects.requireNonNull(getActivity());
    ((HomeActivity) getActivity()).changeTitleWindowColor(Color.WHITE);
    setTitle(getString(R.string.title_nutrition_plan));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {
    // Only the band option is shown on this screen, and the record and WOD options are hidden.
    menu.findItem(R.id.optAddBand).setVisible(true);
    menu.findItem(R.id.optRecord).setVisible(false);
    menu.findItem(R.id.optAddWod).setVisible(false);
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_nutrition, container, false);

    initComponents(view);

    // These two ids resolve against the com.taltenex.atom.radstudio R class, not the app's own R.
    tCurrentDate = view.findViewById(com.taltenex.atom.radstudio.R.id.txtCurrentDate);
    tDescription = view.findViewById(com.taltenex.atom.radstudio.R.id.txtDetail);
    textViewPlan = view.findViewById(R.id.textViewPlan);
    scrollView2 = view.findViewById(R.id.scrollView2);
    textViewNoData = view.findViewById(R.id.textViewNoData);
    rbGeneral = view.findViewById(R.id.rbGeneral);
    rbPersonal = view.findViewById(R.id.rbPersonal);

    rbGeneral.setOnClickListener(v -> {
      presenter.requestPlan("general");
    });

    rbPersonal.setOnClickListener(v -> {
      // The empty gym value repeats the request made when the view is first created.
      presenter.requestPlan("");
    });

    // Renders the plan HTML at 16 with JavaScript enabled, in a single column on a transparent
    // background.
    WebSettings webSettings = tDescription.getSettings();
    webSettings.setMinimumFontSize(16);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDefaultFontSize(16);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    tDescription.setScrollbarFadingEnabled(true);
    tDescription.setBackgroundColor(Color.TRANSPARENT);
    tDescription.setWebViewClient(
        new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Asset URLs stay inside the WebView (false). Any other link opens in an outside app
            // via ACTION_VIEW, and returning true stops the WebView from navigating. If no app can
            // open the link, the exception is swallowed and nothing happens.
            if (url.contains("android_asset")) { // Asset loading
              return false;
            } else { // External link
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              try {
                startActivity(intent);
              } catch (ActivityNotFoundException e) {
              }
              return true;
            }
          }
        });

    // The presenter is built only after the views are bound, because requestPlan soon leads to
    // loadPlan writing into them.
    NutritionModel model = new NutritionModel();
    presenter = new NutritionPresenter(this, model);
    presenter.requestPlan("");

    view.findViewById(R.id.btnSyncBand).setOnClickListener(v -> {
      // The band is read only once a Bluetooth adapter exists and is switched on.
      if (ensureBluetoothReady()) {
        readData();
      }
    });

    return view;
  }

  private void readData() {
    // Without saved device info there is no band to read, so the method stops after a toast and
    // nothing is started or posted.
    if (Settings.getDeviceInfo() == null) {
      Toast.makeText(getActivity(), R.string.eror_band_not_found, Toast.LENGTH_LONG).show();
      return;
    }

    startService();
    showLoadDialogWithMessage(getString(R.string.msg_sync_band_nutrition));
    // 40000 ms is a fixed 40-second wait for the service to write readings into Settings before
    // they are checked.
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // If all three readings are non-zero, the confirmation dialog opens. Otherwise (no
            // data, or a reading still "0") the service stops with an error.
            if (Settings.getDataBand() != null
                && !Settings.getDataBand().getFirstCalories().equals("0")
                && !Settings.getDataBand().getDistance().equals("0")
                && !Settings.getDataBand().getSteps().equals("0")) {

              openDialogSync();
            } else {

              hideProgress();
              stopService();
              Toast.makeText(getActivity(), R.string.error_data_band_0, Toast.LENGTH_LONG).show();
            }
          }

        }, 40000);
  }

  private void openDialogSync() {
    // The readings are already in Settings by now, so the loader and the service are stopped
    // before the dialog asks for confirmation.
    dismissLoadDialog();
    stopService();
    SyncBandDialog dialog = new SyncBandDialog(getActivity(), this);
    dialog.show();
  }

  @Override
  public void loadPlan(NutritionPlan plan) {

    data = plan;
    if (plan != null) {
      textViewNoData.setVisibility(View.GONE);
      textViewPlan.setText(plan.getTitle());

      try {
        // Plan dates arrive as dd-MM-yyyy. If parsing fails, the catch ignores it and the date
        // field keeps its earlier text.
        Date date1 = new SimpleDateFormat("dd-MM-yyyy").parse(data.getDate());
        tCurrentDate.setText(df2.format(date1));
      } catch (Exception e) {
      }

      try {
        scrollView2.setVisibility(View.VISIBLE);
        // The description is loaded as UTF-8 HTML with an empty base URL.
        tDescription.loadDataWithBaseURL(
            "", data.getDescription(), "text/html; charset=utf-8", "UTF-8", "");
      } catch (Exception e) {
      }
    } else {
      // With no plan, the title and date are cleared and the "no data" text replaces the
      // description.
      textViewPlan.setText("");
      tCurrentDate.setText("");
      scrollView2.setVisibility(View.GONE);
      textViewNoData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showProgress() {
    showLoadDialog();
  }

  @Override
  public void hideProgress() {
    dismissLoadDialog();
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public void showInvalidSession() {
    logout();
  }

  public void startService() {
    // Starting needs saved device info, while stopping is unconditional so any running service is
    // stopped.
    if (Settings.getDeviceInfo() != null) {
      getActivity().startService(new Intent(getActivity(), BandReadService.class));
    }
  }

  public void stopService() {
    getActivity().stopService(new Intent(getActivity(), BandReadService.class));
  }

  @Override
  public void onDestroy() {
    // Stops the band service along with the fragment, so it does not keep reading after the screen
    // is gone, nor check its data.
    handler.removeCallbacksAndMessages(null);
    stopService();
    super.onDestroy();
  }

  @Override
  public void onAccept() {
    // Called by SyncBandDialog when the user confirms, and it hands the stored readings to the
    // presenter.
    presenter.saveSyncBand();
  }

  private boolean ensureBluetoothReady() {
    if (checkBluetoothAvailable()) {
      // Any Bluetooth discovery in progress is cancelled before the band read starts.
      bluetoothAdapter.cancelDiscovery();
      return true;
    }
    return false;
  }

  /**
   * Returns false when there is no Bluetooth manager, no adapter, or the adapter is off. When it
   * is off, the system enable prompt opens and the user must press sync again afterwards.
   * bluetoothAdapter is set only on success and is null otherwise.
   */
  private boolean checkBluetoothAvailable() {
    BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
    if (bluetoothManager == null) {
      bluetoothAdapter = null;
      return false;
    }

    BluetoothAdapter adapter = bluetoothManager.getAdapter();
    if (adapter == null) {
      bluetoothAdapter = null;
      return false;
    }

    if (!adapter.isEnabled()) {
      Intent requestBleOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivity(requestBleOn);
      bluetoothAdapter = null;
      return false;
    }

    bluetoothAdapter = adapter;
    return true;
  }
}
