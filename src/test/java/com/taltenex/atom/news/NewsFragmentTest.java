/*
 * Opens the news dialog from home for a signed-in member and checks that the list holds two items
 * with the expected one on top. Image URLs are cleared in the server data first. The list is
 * measured and laid out by hand so its first row view exists to be read.
 */
package com.taltenex.atom.news;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void newsOfTheMembersCompanyNewestFirst() {
        // no pictures: the images host is an outside address
        for (JsonElement n : backend.server.data().getAsJsonArray("news"))
            n.getAsJsonObject().add("image_url", JsonNull.INSTANCE);
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.toDialogNews();
        // The news list view appears only after toDialogNews returns, so the test waits first for
        // the view and then for its adapter.
        Backend.waitFor(() -> home.findViewById(R.id.recyclerViewNews) != null);
        RecyclerView rv = home.findViewById(R.id.recyclerViewNews);
        Backend.waitFor(() -> rv.getAdapter() != null);
        // An exact 1080 by 1920 measure and layout gives the list real child views.
        // findViewByPosition only returns views that have been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("Nueva sucursal", ((TextView) first.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Abrimos Trilogia Sur en Av. Universidad.", ((TextView) first.findViewById(R.id.textViewBody)).getText().toString());
    }
}
