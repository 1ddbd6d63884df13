/*
 * Checks that the WOD timer reads the band. The band reports 131 bpm and 2345 steps and is saved
 * as the paired device. Starting StandarActivity for Fran with 60000 ms must start
 * BandReadService. The test then creates that service itself and calls run(3) from
 * TabataActivityTest. Settings must afterwards hold the auth flag, at least two heart readings
 * with the first at 131, the steps as "2345" and the band's calories as the first value.
 */
package com.taltenex.atom.xiaomi;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltenex.atom.chronometer.standar.StandarActivity;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.stub.band.StandInBand;
import com.taltenex.atom.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BandReadServiceTest {

    @Test
    public void theWodTimerReadsHeartRateAndStepsOfThePairedBand() {
        // Every media source gets a 300 ms length and no preparation delay, so the timer's sounds
        // can be prepared under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        StandInBand band = BandPeer.nearby();
        band.heartRate = 131;
        band.steps = 2345;
        Settings.setDeviceInfo(BandPeer.device());
        StandarActivity timer = Robolectric.buildActivity(StandarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StandarActivity.class).putExtra("name", "Fran").putExtra("time", 60_000L)).setup().get();

        Intent service = shadowOf(timer).getNextStartedService();
        assertEquals(BandReadService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the started service; create() runs its onCreate and nothing
        // more.
        Robolectric.buildService(BandReadService.class, service).create();
        run(3);

        DataBand read = Settings.getDataBand();
        assertTrue(Settings.isAuthBand());
        assertTrue(read.getLstHeart().size() >= 2);
        // A delta of 0 asks for exactly 131.0.
        assertEquals(131.0, read.getLstHeart().get(0), 0);
        assertEquals("2345", read.getSteps());
        assertEquals(String.valueOf(band.calories), read.getFirstCalories());
    }
}
