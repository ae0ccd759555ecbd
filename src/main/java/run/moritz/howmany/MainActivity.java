/*
 * Runs the main screen: it sets its composed content and reacts to the launch intent and to later
 * intents. handleIntent takes one of two paths. A SAVE_EXPORT action launches an ActivityTask in a
 * scope shared through the lifecycle's holder. An image intent passes its Uri to the
 * CountingViewModel's openImage. onCreate handles the launch intent only on a fresh start, and
 * onNewIntent stores and handles each new intent. The view model and exportNotifier are built on
 * first use.
 */
package run.moritz.howmany;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityContent;
import unnamed.ActivityLifecycle;
import unnamed.AppInitializer;
import unnamed.ActivityTask;
import unnamed.BaseActivity;
import unnamed.ComposableBody;
import unnamed.ContextChain;
import unnamed.CoroutineContexts;
import unnamed.Coroutines;
import unnamed.CountingViewModel;
import unnamed.DispatcherRegistry;
import unnamed.EdgeToEdgeSupport;
import unnamed.IntentExtras;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleBoundScope;
import unnamed.MainContent;
import unnamed.ReflectionFactory;
import unnamed.RootJob;
import unnamed.ScopeHolder;
import unnamed.StorageTask;
import unnamed.TaskDispatcher;
import unnamed.ViewModelSource;

public final class MainActivity extends BaseActivity {
    public final void handleIntent(Intent intent) {
        if ("run.moritz.howmany.action.SAVE_EXPORT".equals(intent.getAction())) {
            ActivityLifecycle lifecycle = this.lifecycle;
            ScopeHolder holder = lifecycle.holder;
            LifecycleBoundScope scope;
            // Reuse the lifecycle's coroutine scope, or create and register it exactly once
            createScope:
            while (true) {
                // Fast path: a scope already published by an earlier call is reused as is.
                scope = (LifecycleBoundScope) ((AtomicReference) holder.scopeRef).get();
                if (scope != null) {
                    break;
                }
                // A candidate scope with a fresh job and the main immediate dispatcher; it is
                // dropped if another caller publishes first.
                RootJob job = new RootJob(null);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                ContextChain context = CoroutineContexts.combine(job, Dispatchers.getMain().getImmediate());
                scope = new LifecycleBoundScope(lifecycle, context);
                AtomicReference scopeRef = (AtomicReference) holder.scopeRef;
                do {
                    // Only the caller whose compareAndSet succeeds launches the StorageTask, so it
                    // starts once per scope; that caller then leaves both loops holding its own
                    // scope.
                    if (scopeRef.compareAndSet(null, scope)) {
                        defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        Coroutines.launch(scope, Dispatchers.getMain().getImmediate(),
                                new StorageTask(scope, null), 2);
                        break createScope;
                    }
                } while (scopeRef.get() == null);
            }
            // Runs on every SAVE_EXPORT intent, in the shared scope; the return keeps these
            // intents out of the image handling below.
            Coroutines.launch(scope, null, new ActivityTask(this, null, (byte) 5), 3);
            return;
        }

        Uri photoRef;
        // resolveType gives the explicit type or, for a content Uri, the type reported for that
        // content.
        String mimeType = intent.resolveType(this);
        // From API 34 the stream extra is read through IntentExtras; older versions use the
        // untyped getParcelableExtra and treat a non-Uri value as absent.
        if (Build.VERSION.SDK_INT >= 34) {
            photoRef = IntentExtras.getStream(intent);
        } else {
            Parcelable stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            photoRef = stream instanceof Uri ? (Uri) stream : null;
        }
        Uri photoView = intent.getData();
        // A missing or non-image type ignores the intent, e.g. text/plain gives null; SEND keeps
        // the EXTRA_STREAM Uri, VIEW uses the data Uri, and any other action gives null.
        if (mimeType == null || !mimeType.startsWith("image/")) {
            photoRef = null;
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // photoRef maintains its value
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            photoRef = photoView;
        } else {
            photoRef = null;
        }
        // With no image Uri the view model is not touched.
        if (photoRef != null) {
            Log.i("MainActivity", "Opening the image of " + intent.getAction());
            ((CountingViewModel) viewModel.getValue()).openImage(photoRef);
        }
    }

    /** The request code of the chooser's "save to gallery" action. */
    public static final int exportRequestCode = 1;

    /** Reports a failed save to the gallery; made on first use. */
    public final LazyValue exportNotifier = new LazyValue(new AppInitializer(this, (byte) 7));

    /**
     * Resolved on first getValue from the CountingViewModel class and the three ViewModelSource
     * arguments.
     */
    public final LazyViewModel viewModel = new LazyViewModel(ReflectionFactory.kotlinClassOf(CountingViewModel.class),
            new ViewModelSource(this, (byte) 1), new ViewModelSource(this, (byte) 0), new ViewModelSource(this, (byte) 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        ActivityContent.setContent(this, new ComposableBody(1085384799, true, new MainContent(this, (byte) 0)));
        // A saved state means the activity is being recreated, and its intent was handled the
        // first time, so it is not opened again.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent calls return this intent rather than the launch
        // one.
        setIntent(intent);
        handleIntent(intent);
    }
}
