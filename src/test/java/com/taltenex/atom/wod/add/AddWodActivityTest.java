package com.taltenex.atom.wod.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.wod.Wod;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddWodActivityTest {
    @Rule public Backend backend = new Backend();

    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 28: optAddWod opens the form; a WOD needs its date, and is stored with its day and duration. */
    @Test
    public void handAddedWodIsStoredForItsDay() {
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optAddWod);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddWodActivity.class.getName(), started.getComponent().getClassName());

        AddWodActivity add = Robolectric.buildActivity(AddWodActivity.class, started).setup().get();
        ((EditText) add.findViewById(R.id.nameEditText)).setText("Mi WOD");
        ((EditText) add.findViewById(R.id.descrEditText)).setText("5 rondas");
        add.findViewById(R.id.accept).performClick();
        assertEquals("Este campo es obligatorio", ((EditText) add.findViewById(R.id.dateEditText)).getError().toString());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        touch(add.findViewById(R.id.dateEditText));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ok(picker);
        touch(add.findViewById(R.id.timeEditText));
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("15 min, 0 sec", ((EditText) add.findViewById(R.id.timeEditText)).getText().toString());
        add.findViewById(R.id.accept).performClick();
        assertTrue(add.isFinishing());

        Wod wod = Realm.getDefaultInstance().where(Wod.class).equalTo("title", "Mi WOD").findFirst();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(dayFormat.format(day.getTime()).substring(0, 10) + " 00:00", dayFormat.format(wod.getDate()));
        assertEquals(900000, wod.getDuration());
        assertEquals("5 rondas", wod.getDescription());
    }
}
