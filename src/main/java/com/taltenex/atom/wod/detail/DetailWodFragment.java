/*
 * Shows one wod stored in Realm. onCreateView opens the default Realm, finds the Wod from the "id"
 * argument that newInstance stores, and fills the date, the HTML description (in a WebView), the
 * title and a minutes-and-seconds duration. The Realm stays open until onDestroyView closes it,
 * because the click handlers read the managed Wod again later. The start button opens
 * AmrapActivity or StandarActivity depending on the chronometer type. The video button opens
 * VimeoActivity with an embed page built by getFrame, and the help button sends a pushHelp request
 * and shows a toast on success.
 */
package com.taltenex.atom.wod.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.amrap.AmrapActivity;
import com.taltenex.atom.chronometer.standar.StandarActivity;
import com.taltenex.atom.model.wod.Wod;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.moduleclass.detailsclass.VimeoActivity;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailWodFragment extends BaseFragment {

    /**
     * Managed object from realm, found in onCreateView; the click handlers call its getters again
     * later, so they rely on realm still being open.
     */
    private Wod wod;
    /**
     * Opened in onCreateView and closed and nulled in onDestroyView, so each created view gets its
     * own instance.
     */
    private Realm realm;

    /**
     * mid is stored as a String; because onCreateView tries it as an int first, a numeric string
     * is only ever looked up by id, never by title.
     */
    public static DetailWodFragment newInstance(String mid) {
        Bundle args = new Bundle();
        DetailWodFragment fragment = new DetailWodFragment();
        args.putString("id", mid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item is looked up by id, so the menu passed in must contain optAddWod.
        menu.findItem(R.id.optAddWod).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_wod, container, false);
        initComponents(view);
        realm = Realm.getDefaultInstance();

        if (getArguments() != null) {
            // The argument is either a numeric id or, failing that, the wod title
            try {
                // findFirst gives null when no Wod has this id; the title query only runs when
                // parseInt throws, not when the id lookup finds nothing.
                wod = realm.where(Wod.class).equalTo("id", Integer.parseInt(getArguments()
                        .getString("id"))).findFirst();
            } catch (NumberFormatException e) {
                wod = realm.where(Wod.class).equalTo("title", getArguments().getString("id"))
                        .findFirst();
            }
        }
        TextView date = view.findViewById(R.id.dateTextView);
        WebView description = view.findViewById(R.id.descriptionTextView);
        TextView title = view.findViewById(R.id.nameTextView);
        TextView time = view.findViewById(R.id.timeTextView);
        Button btnWod = view.findViewById(R.id.startWod);
        TextView btnVideo = view.findViewById(R.id.textViewShowVideoTitle);


        // The pattern gives an abbreviated weekday, a two-digit day, the full month name and a
        // four-digit year, in the device's default locale.
        SimpleDateFormat outFormat = new SimpleDateFormat("E, dd MMMM yyyy");


        // Any exception here, such as formatting a missing date, is swallowed, and the date view
        // keeps its text from the layout.
        try {
            date.setText(outFormat.format(wod.getDate()));
        } catch (Exception e) {
        }
        final WebSettings settings = description.getSettings();
        settings.setMinimumFontSize(16);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultFontSize(16);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        try {
            // Empty base and history URLs are passed; the explicit charset keeps non-ASCII text in
            // the HTML intact.
            description.loadDataWithBaseURL("", wod.getDescription(), "text/html; charset=utf-8", "UTF-8", "");
        } catch (Exception e) {

        }

        title.setText(wod.getTitle());
        // Duration is in milliseconds: 125000 gives 2 minutes, and 125 seconds minus 120 leaves 5,
        // shown as "2 m, 5 s".
        long duration = wod.getDuration();
        time.setText(String.format("%d m, %d s",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        btnWod.setText(getString(R.string.txt_start_routine));
        btnVideo.setText(getString(R.string.show_video_routine));

        LinearLayout btnShowVideo = view.findViewById(R.id.buttonShowVideo);
        // The button becomes visible only for a non-null, non-empty uri; otherwise it keeps the
        // visibility set in the layout.
        if (wod.getUriVideo() != null && !wod.getUriVideo().equals("")) {
            btnShowVideo.setVisibility(View.VISIBLE);
            btnShowVideo.setOnClickListener(view1 -> {
                Intent intent = new Intent(getActivity(), VimeoActivity.class);
                // The extra carries the whole HTML page from getFrame, not the raw uri.
                intent.putExtra("video", getFrame(wod.getUriVideo()));
                startActivity(intent);
            });
        }

        btnWod.setOnClickListener(view12 -> {
            Log.d("test", "dsfs  " + wod.isGeneral());
            // Only the exact string "amrap" opens AmrapActivity, and it gets a new Workout
            // carrying only time (in seconds, as Workout keeps it) and id. Null or any other type
            // goes to StandarActivity.
            if(wod.getmTypeCronometer() != null && wod.getmTypeCronometer().equals("amrap")){
                Workout workout = new Workout();
                // Integer division truncates, so a duration of 125500 ms becomes 125 s.
                workout.setTime(wod.getDuration() / 1000);
                workout.setId(wod.getId());
                startActivity(new Intent(getActivity(), AmrapActivity.class).putExtra("data", workout));
            }else{
                // StandarActivity receives the duration in milliseconds, while the Workout above
                // holds seconds; an id of 0 is sent as isLocal true.
                startActivity(new Intent(getActivity(), StandarActivity.class)
                        .putExtra("isLocal", wod.getId() == 0)
                        .putExtra("isWorkout", false)
                        .putExtra("id", wod.getId())
                        .putExtra("name", wod.getTitle())
                        .putExtra("isGeneral", wod.isGeneral())
                        .putExtra("description", wod.getDescription())
                        .putExtra("time", wod.getDuration()));
            }
        });
        // The pushHelp call is built inside a callback that is handed to CreateToken, and
        // refresh() is then called on that CreateToken.
        view.findViewById(R.id.btnPushHelp).setOnClickListener(
                v -> new CreateToken(() -> new BaseClient().provideApiService().pushHelp().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // getActivity() is checked because the response can arrive after the fragment is
                // detached, when there is no Context for the Toast.
                if (response.isSuccessful() && getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.text_coach, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        })).refresh());

        return view;
    }


    // Wraps a Vimeo video path into an embeddable player page
    private String getFrame(String url) {
        return "<div style=\"padding:56.25% 0 0 0;position:relative;\">" +
                "<iframe src=\"https://player.vimeo.com" + TextUtils.htmlEncode(url.replace("videos", "video")) + "\"" +
                " style=\"position:absolute;top:0;left:0;width:100%;height:100%;\" frameborder=\"0\" allow=\"autoplay; fullscreen\" allowfullscreen>" +
                "</iframe>" +
                "</div>" +
                "<script src=\"https://player.vimeo.com/api/player.js\"></script>";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with getDefaultInstance in onCreateView, and nulling the field keeps a second
        // call from closing the instance twice.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    // True when no check-in is stored or the last one was on an earlier day
    private boolean canCheckIn() {
        // Formatting and then parsing with yyyy-MM-dd drops the time of day in the default time
        // zone. A check-in late yesterday is therefore before today's midnight and gives true,
        // while one made earlier today equals today and gives false.
        if (Settings.getTimeCheckIn() != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date checkInDay = dateFormat.parse(dateFormat.format(Settings.getTimeCheckIn()));
                Date today = dateFormat.parse(dateFormat.format(new Date()));
                return checkInDay.before(today);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }
}
