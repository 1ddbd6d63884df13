/*
 * Shows one Workout that is passed in as a Parcelable under "data", using the same layout as the
 * wod detail screen. onCreateView reads the Workout from the arguments, formats its yyyy-MM-dd
 * application date, and loads its HTML body into a WebView. It shows the description as the title
 * and the time in seconds as minutes and seconds. The start button opens AmrapActivity with the
 * Workout itself or StandarActivity with its fields. The video button appears only when content
 * has a uri and opens VimeoActivity with a page from getFrame, and the help button sends pushHelp
 * and shows a toast on success.
 */
package com.taltenex.atom.wod.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.amrap.AmrapActivity;
import com.taltenex.atom.chronometer.standar.StandarActivity;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailWorkoutFragment extends BaseFragment {

    /**
     * Unparcelled from the arguments in onCreateView; it is not a Realm object, so the handlers
     * can read it without an open Realm.
     */
    private Workout wod;
    private Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.optAddWod).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    // True when no check-in is stored or the last one was on an earlier day
    private boolean canCheckIn() {
        if (Settings.getTimeCheckIn() != null) {

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date checkInDay = dateFormat.parse(dateFormat.format(Settings.getTimeCheckIn()));
                Date today = dateFormat.parse(dateFormat.format(new Date()));
                // This uses the same midnight-to-midnight comparison as the wod screen; a
                // ParseException gives false, so no check-in is allowed.
                return checkInDay.before(today);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * onCreateView reads the Workout back from the "data" key set here.
     */
    public static DetailWorkoutFragment newInstance(Workout wod) {
        Bundle args = new Bundle();
        DetailWorkoutFragment fragment = new DetailWorkoutFragment();
        args.putParcelable("data", wod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_wod, container, false);
        initComponents(view);
        // requireNonNull throws immediately if the fragment was created without newInstance and
        // therefore has no arguments.
        wod = Objects.requireNonNull(getArguments()).getParcelable("data");

        TextView date = view.findViewById(R.id.dateTextView);
        WebView description = view.findViewById(R.id.descriptionTextView);
        TextView title = view.findViewById(R.id.nameTextView);
        TextView time = view.findViewById(R.id.timeTextView);
        TextView btnVideo = view.findViewById(R.id.textViewShowVideoTitle);

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormat = new SimpleDateFormat("E, dd MMMM yyyy");

        try {
            // applicationDate must match yyyy-MM-dd; on a ParseException the stack trace is
            // printed and the date view keeps its text from the layout.
            date.setText(outFormat.format(inFormat.parse(wod.getApplicationDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final WebSettings settings = description.getSettings();
        settings.setMinimumFontSize(16);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultFontSize(16);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

       description.loadDataWithBaseURL("", wod.getBody(), "text/html; charset=utf-8", "UTF-8", "");

        // The description field serves as the heading here, while the HTML body above fills the
        // WebView.
        title.setText(wod.getDescription());
        // Workout time is given in seconds
        long duration = wod.getTime() * 1000L;
        // For example, 90 s becomes 90000 ms and is shown as "1 m, 30 s".
        time.setText(String.format("%d m, %d s",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        view.findViewById(R.id.startWod).setOnClickListener(v -> {
            if(wod.getTypeCronometer() != null && wod.getTypeCronometer().equals("amrap")){
                // AmrapActivity receives the whole Parcelable Workout here, not a new one carrying
                // only time and id.
                startActivity(new Intent(getActivity(), AmrapActivity.class).putExtra("data", wod));
            }else {
                // isWorkout is true and time is converted to milliseconds, matching what the wod
                // screen sends; no isGeneral extra is added.
                startActivity(new Intent(getActivity(), StandarActivity.class)
                        .putExtra("isLocal", wod.getId() == 0)
                        .putExtra("isWorkout", true)
                        .putExtra("id", wod.getId())
                        .putExtra("name", wod.getDescription())
                        .putExtra("description", wod.getBody())
                        .putExtra("time", wod.getTime() * 1000L));
            }
        });

        LinearLayout btnShowVideo = view.findViewById(R.id.buttonShowVideo);
        // Both content and its uri are checked for null before the uri is used in the click
        // handler.
        if (wod.getContent() != null && wod.getContent().getUri() != null) {
            btnShowVideo.setVisibility(View.VISIBLE);
            btnShowVideo.setOnClickListener(view1 -> {
                Intent intent = new Intent(getActivity(), VimeoActivity.class);
                intent.putExtra("video", getFrame(wod.getContent().getUri()));
                startActivity(intent);
            });
        }
        // This is the same help request as on the wod screen; the Toast is skipped once the
        // fragment has no activity.
        view.findViewById(R.id.btnPushHelp).setOnClickListener(
                v -> new CreateToken(() -> new BaseClient().provideApiService().pushHelp().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful() && getActivity() != null) {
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
        // This is the same embed as on the wod screen, but the 48% top padding makes the frame
        // 12/25 as tall as it is wide.
        return "<div style=\"padding:48.00% 0 0 0;position:relative;\">" +
                "<iframe src=\"https://player.vimeo.com" + TextUtils.htmlEncode(url.replace("videos", "video")) + "\"" +
                " style=\"position:absolute;top:0;left:0;width:100%;height:100%;\" frameborder=\"0\" allow=\"autoplay; fullscreen\" allowfullscreen>" +
                "</iframe>" +
                "</div>" +
                "<script src=\"https://player.vimeo.com/api/player.js\"></script>";
    }


}
