package com.taltenex.atom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.moduleclass.ClassFragment;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test support for the class screens: a signed-in member, the classes screen, list rows. */
public final class ClassScreens {
    private ClassScreens() {}

    /**
     * Signs the member in at the API level, as LoginModel leaves the session. Avatars load from the
     * members' asset host: Picasso is given a downloader that never goes out.
     */
    public static void signIn(String email) {
        Settings.saveToken(BackendServer.idToken(email, null));
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Request request) throws IOException {
                    throw new IOException("offline: " + request.url());
                }

                @Override
                public void shutdown() {}
            }).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run
        }
    }

    /** HomeActivity showing the classes screen (tabs: classes, my classes, history). */
    public static ActivityController<HomeActivity> openClasses() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new ClassFragment(), "frag_class").commitNow();
        return c;
    }

    /** Lays the window out, so pagers and lists place their pages and rows. */
    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** A freshly bound row of the list whose text view nameId shows text, or null. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int nameId, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list == null ? null : list.getAdapter();
        if (a == null) return null;
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            TextView name = h.itemView.findViewById(nameId);
            if (name != null && text.contentEquals(name.getText())) return h.itemView;
        }
        return null;
    }

    /** A reserved place (ref, or none when null) of the member in the class, for the server's assistances. */
    public static JsonObject assistance(int classId, int memberId, String ref) {
        JsonObject a = new JsonObject();
        a.addProperty("id", 90 + memberId);
        a.addProperty("class_id", classId);
        a.addProperty("member_id", memberId);
        a.addProperty("ref", ref);
        a.addProperty("status", "reserved");
        return a;
    }

    public static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static <T extends View> T find(FragmentActivity activity, int id) {
        layout(activity);
        return activity.findViewById(id);
    }

    /** True when a text view of the activity's window shows text (snackbars included). */
    public static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (showsText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
