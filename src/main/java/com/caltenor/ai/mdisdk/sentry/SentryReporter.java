/*
 * Turns a Throwable into a SentryEvent and posts it as JSON. A report builds contexts through
 * SentryContextBuilder, converts the throwable with SentryExceptionFactory, waits on the remote
 * config future for a report URL and posts there when the URL is not empty. A failure other than
 * IOException triggers a reduced event carrying only the type and message of that failure and no
 * contexts. Whatever happened, the finally block rebuilds the full event and posts it to a fixed
 * path under the SDK base URL, so one call can send up to three requests. All errors are
 * swallowed.
 */
package com.caltenor.ai.mdisdk.sentry;

import android.content.Context;

import com.caltenor.ai.mdisdk.Options;
import com.caltenor.ai.mdisdk.UrlBuilder;
import io.sentry.SentryExceptionFactory;
import io.sentry.SentryOptions;
import io.sentry.SentryStackTraceFactory;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.sdk.RemoteConfig;
import com.google.gson.FieldNamingStrategy;
import app.sdk.ReportException;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.sdk.HttpUtils;
import com.google.gson.internal.Excluder;

public class SentryReporter {
    private final Options sdkOptions;
    private final Future<RemoteConfig> configs;
    private final SentryExceptionFactory sentryExceptionFactory;
    private final SentryContextBuilder contextBuilder;
    private final String appName;

    /**
     * The config future must complete eventually, because report blocks on it; appName is the
     * manifest's Application class name, which can be null, not the visible label.
     */
    public SentryReporter(Context context, Options sdkOptions, FutureTask<RemoteConfig> configs) {
        this.sdkOptions = sdkOptions;
        this.configs = configs;
        final SentryStackTraceFactory sentryStackTraceFactory = new SentryStackTraceFactory(new SentryOptions());
        this.sentryExceptionFactory = new SentryExceptionFactory(sentryStackTraceFactory);
        this.contextBuilder = new SentryContextBuilder(context);
        this.appName = context.getApplicationInfo().name;
    }

    /**
     * Starts a new thread on each call, so the blocking config wait and network posts never run on
     * the caller's thread; nothing is returned or awaited.
     */
    public final void reportAsync(final Throwable th) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                report(SentryReporter.this, th);
            }
        }).start();
    }

    /**
     * Static and given the reporter explicitly, so the anonymous Runnable above can call it
     * directly.
     */
    public static void report(SentryReporter reporter, Throwable th) {

        // serializer with lower_case_with_underscores field naming and no extra factories
        Excluder exclusionConfig = Excluder.DEFAULT;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        FieldNamingStrategy namingStrategy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean enabled = true;
        // Fields are renamed to lower_case_with_underscores, so eventId is written as event_id.
        Gson serializer = new GsonBuilder().setFieldNamingStrategy(namingStrategy).create();
        // The same tags map goes into every event built in this call.
        HashMap<String, String> tags = new HashMap<>();
        tags.put("appName", reporter.appName);
        tags.put("clientID", reporter.sdkOptions.clientID);
        try {

            Contexts contexts = reporter.contextBuilder.buildContexts();
            List<SentryException> exceptions = reporter.sentryExceptionFactory.getSentryExceptions(th);
            SentryEvent event = new SentryEvent(contexts, reporter.sdkOptions.environment, exceptions, tags);

            // get() blocks until the config is ready; its exceptions, or a null URL, fall into the
            // Throwable branch below.
            String destination = reporter.configs.get().reportUrl;

            if (!destination.isEmpty()) {
                String serialized = serializer.toJson(event);
                try {
                    HttpUtils.post(destination, serialized, reporter.sdkOptions.clientID, false);
                } catch (ReportException e) {
                    // Wrapping in IOException routes a failed post to the silent IOException catch
                    // instead of the fallback branch.
                    throw new IOException(e);
                }
            }

        } catch (IOException e1) {
        } catch (Throwable throwable) {
            // The fallback event has no contexts and describes the failure that happened here, not
            // the throwable being reported.
            try {
                SentryException fallbackException = new SentryException();
                fallbackException.setType(throwable.getClass().getSimpleName());
                fallbackException.setValue(throwable.getMessage());
                SentryException[] array = {fallbackException};
                List<SentryException> exceptions = Arrays.asList(array);
                SentryEvent event = new SentryEvent(null, reporter.sdkOptions.environment, exceptions, tags);
                String destination = reporter.configs.get().reportUrl;
                if (!destination.isEmpty()) {
                    String json = serializer.toJson(event);
                    try {
                        HttpUtils.post(destination, json, reporter.sdkOptions.clientID, false);
                    } catch (ReportException e) {
                        throw new IOException(e);
                    }
                }
            } catch (Throwable throwable1) {
            }
        }
        finally {
            // Runs after success, after the IOException catch and after the fallback, so the base
            // URL endpoint receives the full event on every call.
            try {
                Contexts contexts = reporter.contextBuilder.buildContexts();
                List<SentryException> exceptions = reporter.sentryExceptionFactory.getSentryExceptions(th);
                SentryEvent event = new SentryEvent(contexts, reporter.sdkOptions.environment, exceptions, tags);
                String destination = UrlBuilder.buildBaseUrl(reporter.sdkOptions) + "/v1/events/android-error";
                // A plain Gson keeps the Java field names, so this body uses eventId where the
                // first path writes event_id.
                String serialized = new Gson().toJson(event);
                try {
                    HttpUtils.post(destination, serialized, reporter.sdkOptions.clientID, false);
                } catch (ReportException e) {
                    throw new IOException(e);
                }
            } catch (Throwable throwable) {
            }
        }
    }
}
