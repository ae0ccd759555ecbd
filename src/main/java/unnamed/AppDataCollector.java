/*
 * Runs one of three coroutine bodies, chosen by mode. Mode 0 reads the "aboutlibraries" raw JSON
 * resource and returns a sorted library list. Mode 1 finds the newest relevant process exit after
 * a stored timestamp and wraps it in an ExitReport, or returns null. Any other mode copies the
 * export file into a new pending JPEG row in shared image storage, then publishes it. invoke
 * always makes a fresh copy through create, which keeps context and mode, and runs invokeSuspend
 * on that copy with Unit. Any throwable leaves invokeSuspend unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AppDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of resources, shared preferences, the ActivityManager service and the content
     * resolver for the three bodies.
     */
    public final Context context;
    /**
     * Selects the body: 0 loads library data, 1 reads exit diagnostics, and any other value runs
     * the export copy.
     */
    public final byte mode;

    /**
     * Arity 2 is passed to the superclass to match Function2, whose invoke takes the scope and the
     * continuation.
     */
    public AppDataCollector(Context context, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: it binds a copy to the given continuation and runs its
        // body with Unit. The mode carried by the copy is what decides which body invokeSuspend
        // executes.
        switch (this.mode) {
            case 0:
                return ((AppDataCollector) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((AppDataCollector) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((AppDataCollector) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new AppDataCollector(this.context, continuation, (byte) 0);
            case 1:
                return new AppDataCollector(this.context, continuation, (byte) 1);
            default:
                return new AppDataCollector(this.context, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = null;
            switch (this.mode) {
                case 0: {
                    // Shared empty fallback used when the JSON lacks a section or when parsing
                    // fails.
                    Iterable empty = EmptyCollections.list;
                    ResourceHelpers.throwOnFailure(obj);
                    // getIdentifier returns 0 when no such raw resource exists, and
                    // openRawResource(0) then throws. The catch below turns that into a null text,
                    // which leads to the fail call.
                    int identifier = this.context.getResources().getIdentifier("aboutlibraries", "raw", this.context.getPackageName());
                    String str;
                    try {
                        InputStream stream = this.context.getResources().openRawResource(identifier);
                        Charset charset = TextCharsets.utf8;
                        // The reader buffers 8192 chars and decodes the stream as UTF-8.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                        try {
                            str = ReaderHelpers.readText(reader);
                        } catch (Throwable readError) {
                            // closeFinally closes the reader while keeping readError as the
                            // primary failure. The rethrow then reaches the outer catch, so any
                            // read error also yields a null text.
                            Util.closeFinally(reader, readError);
                            throw readError;
                        }
                        reader.close();
                    } catch (Throwable loadError) {
                        Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                        System.out.println("Could not retrieve libraries");
                        str = null;
                    }
                    // str is null only when opening or reading the resource failed.
                    if (str != null) {
                        DataPair pair;
                        try {
                            JSONObject root = new JSONObject(str);
                            // With org.json, a missing "licenses" key makes getJSONObject throw
                            // rather than return null, so the catch below returns empty lists for
                            // both sections.
                            JSONObject licensesJson = root.getJSONObject("licenses");
                            Iterable licenses;
                            if (licensesJson == null) {
                                licenses = empty;
                            } else {
                                ArrayList licenseItems = new ArrayList<>();
                                licenses = licenseItems;
                                Iterator<String> keys = licensesJson.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    JSONObject licenseJson = licensesJson.getJSONObject(key);
                                    String name = licenseJson.getString("name");
                                    String url = Util.optString(licenseJson, "url");
                                    String year = Util.optString(licenseJson, "year");
                                    String spdxId = Util.optString(licenseJson, "spdxId");
                                    String content = Util.optString(licenseJson, "content");
                                    // The JSON key is stored on each license so that the map below
                                    // can index licenses by it.
                                    licenseItems.add(new LicenseInfo(name, url, year, spdxId, content, key));
                                }
                            }
                            // The size hint is the license count for a collection or 10 otherwise,
                            // and the map capacity never drops below 16. For example, 3 licenses
                            // still give a capacity of 16.
                            int capacity = CollectionSizes.mapCapacity(CollectionsKt.collectionSizeOrDefault(licenses, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            // Insertion order follows license iteration order, and keys are unique
                            // because they come from one JSON object.
                            Map licenseMap = new LinkedHashMap<>(initialCapacity);
                            for (Object license : licenses) {
                                licenseMap.put(((LicenseInfo) license).key, license);
                            }
                            JSONArray librariesJson = root.getJSONArray("libraries");
                            // The mapper receives the license map and turns each library object
                            // into a list entry.
                            JsonMapper mapper = new JsonMapper(licenseMap, (byte) 7);
                            Object libraries;
                            if (librariesJson == null) {
                                libraries = empty;
                            } else {
                                ArrayList libraryItems = new ArrayList<>();
                                libraries = libraryItems;
                                int length = librariesJson.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject libraryJson = librariesJson.getJSONObject(i);
                                    libraryItems.add(mapper.invoke(libraryJson));
                                }
                            }
                            pair = new DataPair(libraries, licenses);
                        } catch (Throwable parseError) {
                            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + parseError);
                            pair = new DataPair(empty, empty);
                        }
                        // first holds the libraries and second holds the licenses, matching the
                        // DataPair built above.
                        List libraryList = (List) pair.first;
                        List licenseList = (List) pair.second;
                        Object companion = LibraryCatalog.Companion;
                        List sorted = ListHelpers.sortedWith(libraryList, new EntryComparator((byte) 10));
                        ListHelpers.toSet(licenseList);
                        // The returned list is the libraries sorted with comparator kind 10, then
                        // sorted again with comparator kind 11.
                        result = ListHelpers.sortedWith(sorted, new EntryComparator((byte) 11));
                    } else {
                        // Reached only when the raw resource could not be loaded.
                        SharedHelpers.fail("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                    }
                    return result;
                }
                case 1: {
                    ResourceHelpers.throwOnFailure(obj);
                    // With no stored value the default is Long.MAX_VALUE, and no timestamp can
                    // exceed it, so every exit counts as already seen.
                    long seenUntil = this.context.getSharedPreferences("diagnostics", 0).getLong("seenUntil", Long.MAX_VALUE);
                    // A null package, pid 0 and maxNum 0 ask for all recorded exits of this app.
                    Iterable<ApplicationExitInfo> exitReasons = this.context.getSystemService(ActivityManager.class).getHistoricalProcessExitReasons(null, 0, 0);
                    ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exitReasons, 10));
                    for (ApplicationExitInfo exitInfo : exitReasons) {
                        long timestamp = exitInfo.getTimestamp();
                        int reason = exitInfo.getReason();
                        int importance = exitInfo.getImportance();
                        records.add(new ExitRecord(timestamp, reason, importance));
                    }
                    ArrayList unseen = new ArrayList<>();
                    int size = records.size();
                    for (int i = 0; i < size; i++) {
                        Object record = records.get(i);
                        // The comparison is strict, so an exit stamped exactly at seenUntil is
                        // treated as seen.
                        if (((ExitRecord) record).timestamp > seenUntil) {
                            unseen.add(record);
                        }
                    }
                    ArrayList relevant = new ArrayList<>();
                    int size2 = unseen.size();
                    for (int i = 0; i < size2; i++) {
                        Object record = unseen.get(i);
                        ExitRecord exitRecord = (ExitRecord) record;
                        int reason = exitRecord.reason;
                        // reason 3 only counts at importance 200 or more important; 4, 5 and 6 always count
                        if (reason != 3 ? reason == 4 || reason == 5 || reason == 6 : exitRecord.importance <= 200) {
                            relevant.add(record);
                        }
                    }
                    // Picks the record with the largest timestamp, and the first one wins on a
                    // tie. For example, timestamps 5, 9, 9 select the first 9.
                    Iterator iterator = relevant.iterator();
                    Object latest;
                    if (!iterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = iterator.next();
                        if (iterator.hasNext()) {
                            long latestTime = ((ExitRecord) latest).timestamp;
                            do {
                                Object next = iterator.next();
                                long time = ((ExitRecord) next).timestamp;
                                if (latestTime < time) {
                                    latest = next;
                                    latestTime = time;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    ExitRecord newest = (ExitRecord) latest;
                    if (newest != null) {
                        // Looks up the original ApplicationExitInfo by timestamp. If two exits
                        // share that timestamp, the first one in system order is used.
                        Iterator<ApplicationExitInfo> infos = exitReasons.iterator();
                        ApplicationExitInfo info;
                        do {
                            if (!infos.hasNext()) {
                                SharedHelpers.noSuchElement("Collection contains no element matching the predicate.");
                                return result;
                            }
                            info = infos.next();
                        } while (info.getTimestamp() != newest.timestamp);
                        result = new ExitReport(info);
                    }
                    // Returns null when no unseen exit passed the reason filter.
                    return result;
                }
                default: {
                    ResourceHelpers.throwOnFailure(obj);
                    ContentResolver contentResolver = this.context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The display name carries the current epoch milliseconds, so calls made in
                    // different milliseconds get different names.
                    contentValues.put("_display_name", "how-many-" + System.currentTimeMillis());
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", ExportPaths.relativePath);
                    // hidden from other apps until the copy is complete
                    contentValues.put("is_pending", Integer.valueOf(1));
                    // The row is inserted on the primary external volume's image collection. A
                    // null Uri falls through to the fail call at the end.
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues);
                    if (insert != null) {
                        OutputStream outputStream;
                        try {
                            outputStream = contentResolver.openOutputStream(insert);
                            if (outputStream == null) {
                                throw new IllegalStateException(("Cannot write " + insert).toString());
                            }
                        } catch (Exception e) {
                            contentResolver.delete(insert, null, null);
                            throw e;
                        }
                        Throwable copyError;
                        // Each failure up to and including closing the input stores its throwable
                        // in copyError and breaks out. This gives one cleanup path that closes the
                        // output stream and deletes the row.
                        copy: {
                            FileInputStream inputStream;
                            try {
                                File f = ExportPaths.exportFile(this.context);
                                inputStream = new FileInputStream(f);
                            } catch (Throwable openError) {
                                copyError = openError;
                                break copy;
                            }
                            try {
                                Helpers.copy(inputStream, outputStream);
                            } catch (Throwable writeError) {
                                try {
                                    // closeFinally closes the input with writeError kept as
                                    // primary, and the rethrow is caught at once so the error
                                    // takes the shared cleanup path.
                                    Util.closeFinally(inputStream, writeError);
                                    throw writeError;
                                } catch (Throwable closeError) {
                                    copyError = closeError;
                                    break copy;
                                }
                            }
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                copyError = closeError;
                                break copy;
                            }
                            // is_pending is cleared only after the output stream has closed, so
                            // the image becomes visible only once fully written. A failure here
                            // deletes the row.
                            try {
                                outputStream.close();
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("is_pending", Integer.valueOf(0));
                                contentResolver.update(insert, contentValues2, null, null);
                            } catch (Exception e) {
                                contentResolver.delete(insert, null, null);
                                throw e;
                            }
                            int logResult = Log.i("Export", "Saved the export to " + insert);
                            // The value returned is Log.i's int result, boxed.
                            return Integer.valueOf(logResult);
                        }
                        // The output stream is closed and copyError rethrown. Only Exception
                        // subclasses trigger the delete; other Throwables propagate without
                        // removing the row.
                        try {
                            Util.closeFinally(outputStream, copyError);
                            throw copyError;
                        } catch (Exception e) {
                            contentResolver.delete(insert, null, null);
                            throw e;
                        }
                    }
                    SharedHelpers.fail("Cannot create an image");
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked throwables escape without wrapping. The method never
     * returns normally, and its return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
