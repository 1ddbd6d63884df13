package com.taltenex.atom.wod;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the training tests: a signed-in home screen, calendar taps, list rows. */
public class WodTesting {

    /** HomeActivity signed in as the member, showing the fragment. */
    public static HomeActivity home(String email, Fragment fragment) {
        return homeController(email, fragment).get();
    }

    /** The same, with its controller, to pause and resume it as a screen started over it does. */
    public static ActivityController<HomeActivity> homeController(String email, Fragment fragment) {
        Settings.saveToken(BackendServer.idToken(email, null));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment).commitNow();
        return home;
    }

    /** Taps the day in the calendar as a user would. */
    public static void tapDay(MaterialCalendarView calendar, CalendarDay day) throws Exception {
        calendar.setCurrentDate(day, false);
        shadowOf(Looper.getMainLooper()).idle();
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 1200);
        for (View v : all(calendar)) {
            if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
                Method date = v.getClass().getMethod("getDate");
                date.setAccessible(true);
                if (day.equals(date.invoke(v))) {
                    v.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Texts of the view with the id in each row of the list. */
    public static List<String> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
