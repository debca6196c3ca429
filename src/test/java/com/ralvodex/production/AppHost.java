package com.ralvodex.production;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.ralvodex.production.activity.LoginActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;

import io.branch.referral.Branch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Test helper that does the Android host's part: starts the stand-in backend, launches activities
 * from the intents the app starts, and lets the main looper deliver what the network threads post.
 */
public final class AppHost {

    private AppHost() {
    }

    private static Application started;

    /**
     * The running application, with the stand-in backend up and the manifest's content providers
     * created, as the system does when it starts the app's process (Firebase and Facebook start
     * through theirs).
     */
    @SuppressWarnings("unchecked")
    public static Application app() {
        retrofitOnMainThread();
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        if (started != app) {
            if (started != null) {
                newProcess();
            }
            started = app;
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
                if (info.providers != null) {
                    for (ProviderInfo provider : info.providers) {
                        Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                                .create(provider);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            nameNetworks();
        }
        return app;
    }

    /**
     * The app's next start runs in a new process, where Branch starts afresh (its session opened
     * at this start, not one left from an earlier screen or test): its singleton is dropped (the
     * SDK's own reset, Branch.shutDown) and made again as the application's onCreate makes it.
     */
    public static void newProcess() {
        try {
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Idles the main looper, and runs the work given to JobIntentServices, until the condition
     * holds or the time runs out.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            runJobs();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Hands each piece of work enqueued for a JobIntentService to a new instance of that service on
     * a background thread, as the system's job engine does, idling the main looper meanwhile, until
     * the Volley requests sent meanwhile are answered (so no answer lands after the test).
     */
    @SuppressWarnings("unchecked")
    public static void runJobs() {
        for (HostJobScheduler.Work work; (work = HostJobScheduler.WORK.poll()) != null; ) {
            Set<Request<?>> sent = ConcurrentHashMap.newKeySet();
            RequestQueue.RequestEventListener heard = (request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                    sent.add(request);
                } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    sent.remove(request);
                }
            };
            RequestQueue queue = ProvidentialApplicationClass.getInstance().getRequestQueue();
            queue.addRequestEventListener(heard);
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(work.service.getClassName());
                Service service = Robolectric.buildService(type, work.intent).create().get();
                Method handle = type.getDeclaredMethod("onHandleWork", Intent.class);
                handle.setAccessible(true);
                Intent intent = work.intent;
                Thread worker = new Thread(() -> {
                    try {
                        handle.invoke(service, intent);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }, "job-" + type.getSimpleName());
                worker.start();
                long end = System.currentTimeMillis() + 30000;
                while ((worker.isAlive() || !sent.isEmpty()) && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    worker.join(20);
                }
                queue.removeRequestEventListener(heard);
                service.onDestroy();
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        app();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Waits for the next activity the app starts, and launches it as the host would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(long millis) {
        Application app = app();
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis)) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return launch(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A day the stand-in's data names (yyyy-MM-dd) as the stand-in reads it today, written with the pattern. */
    public static String dataDay(String day, String pattern) {
        return backend.Backend.dataDay(day).format(java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH));
    }

    /**
     * Signs in through the login screen as a user does, and returns the screen the app opens
     * next (null when it stays on the login screen).
     */
    public static Activity signIn(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
        return signIn(login, user, password);
    }

    public static Activity signIn(LoginActivity login, String user, String password) {
        ((TextView) login.findViewById(R.id.edit_email_or_phone)).setText(user);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return follow(20000);
    }

    /** Waits until the view is on screen with a width and height, as a finger needs it, and returns it. */
    public static View shown(View v) {
        org.junit.Assert.assertTrue(v.getClass().getSimpleName() + " " + v.getId() + " is not on screen",
                waitFor(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && !v.isLayoutRequested(), 5000));
        return v;
    }

    /**
     * Taps the shown view under root whose text is the given label (a drawer row, a dialog
     * button): the nearest clickable view holding the text gets the click, as a finger would.
     */
    public static void tap(View root, String label) {
        View[] hit = new View[1];
        waitFor(() -> (hit[0] = find(root, label)) != null, 5000);
        if (hit[0] == null) {
            throw new AssertionError("no view shows '" + label + "'");
        }
        View target = hit[0];
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * The newest shown dialog holding the view, once one does (a progress dialog may sit on top of
     * it).
     */
    public static Dialog dialogWith(int viewId) {
        Dialog[] hit = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && hit[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    hit[0] = shown.get(i);
                }
            }
            return hit[0] != null;
        }, 20000);
        if (hit[0] == null) {
            throw new AssertionError("no dialog shows view " + viewId);
        }
        return hit[0];
    }

    /**
     * Opens the dashboard's drawer as a swipe does, scrolls its list to the entry with the given
     * label and taps it.
     */
    public static void drawer(Activity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.drawerList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        for (View v = list; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof DrawerLayout) {
                ((DrawerLayout) v.getParent()).openDrawer(v);
            }
        }
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, label) == null; i++) {
            list.scrollToPosition(i);
            waitFor(() -> !list.isLayoutRequested(), 1000);
        }
        tap(list, label);
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Makes Retrofit deliver its callbacks on the main looper, as it does on a device: it picks its
     * Android platform (main-thread executor) when java.vm.name is "Dalvik", which the test JVM
     * does not report, and otherwise calls back on OkHttp's threads. Takes effect only when called
     * before Retrofit's first use in the run.
     */
    public static void retrofitOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Gives the device's networks their type names ("WIFI", "MOBILE") as a device reports them;
     * Robolectric's leave the name null, which the app's network check reads.
     */
    public static void nameNetworks() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.NetworkInfo info : cm.getAllNetworkInfo()) {
            if (info.getTypeName() == null) {
                org.robolectric.util.ReflectionHelpers.setField(info, "mTypeName",
                        info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            }
        }
    }

    /**
     * A device's camera app and storage, called before the screen starts: the capture intent
     * resolves, and, as on a device, the public Pictures folder lies inside the external storage
     * that the app's FileProvider serves. FileProvider forgets the folders it kept from an earlier
     * test (each test has its own).
     */
    public static void deviceCamera() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
