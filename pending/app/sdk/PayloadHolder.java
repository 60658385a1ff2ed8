/*
 * Acts as one holder for several unrelated jobs, picked by the constructor used or by direct field
 * writes: posting bytes over HTTPS, inverting a finite-field squaring matrix, wrapping an
 * animated-image spec, building a result spec, loading an image, running code under a lock,
 * feeding a channel, starting a browser switch, queuing tasks in order and updating pager
 * accessibility actions. Its four untyped fields change meaning with the job, and each method
 * casts them to the types it needs. A method called on an instance set up for another job can
 * therefore fail on those casts.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Range;
import android.util.Size;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;

public final class PayloadHolder implements PayloadApi {
    /**
     * Holds, per job, the TLS socket factory, finite field, animated image, source holder,
     * resolution, first locked slot, collection scope, payment model, task executor or
     * forward-page handler.
     */
    public Object config;
    /**
     * Holds, per job, the header map, inverse matrix rows, wrapped frames, optional extra spec,
     * ReentrantLock, launch counter, payment tracker or pager.
     */
    public Object headers;
    /**
     * Holds, per job, the last response bytes, modulus polynomial, image source, dynamic range,
     * second locked slot, activity, task-chain tail or backward-page handler.
     */
    public Object responseBody;
    /**
     * Holds, per job, the target Uri, squaring matrix rows, wrapped preview, frame-rate range,
     * latest session, channel host, error writer, image loader or task-queue monitor.
     */
    public Object uri;

    /**
     * Sets up posting with a fresh TLS socket factory and an empty header map. The target must
     * still be supplied through setUri; without it, post ends in its caught-exception path and
     * returns -1.
     */
    public PayloadHolder() {
        this.config = TlsSocketFactory.create();
        this.headers = new HashMap();
    }

    /**
     * For a polynomial of degree d, stores the rows x^(2i) mod polynomial, for i from 0 to d-1, in
     * uri. It then inverts that d-by-d matrix over the field by Gauss-Jordan elimination into
     * headers, and throws ArithmeticException when no usable pivot exists.
     */
    public PayloadHolder(GaloisField field, Polynomial polynomial) {
        this.config = field;
        this.responseBody = polynomial;
        int[] q = polynomial.coefficients;
        // d is the degree read from the top coefficient: coefficients {1, 0, 1, 1, 1} give d = 4
        // and so four rows.
        int numberOfErrorCorrectionCodewords = q.length - 1;
        if (q[numberOfErrorCorrectionCodewords] == 0) {
            numberOfErrorCorrectionCodewords = -1;
        }
        this.uri = new Polynomial[numberOfErrorCorrectionCodewords];
        int newPolyDegree = 0;
        // Squares below the polynomial's degree need no reduction. For d = 4, rows 0 and 1 are the
        // monomials 1 and x^2, each stored as an array with a single 1 at index 2i.
        while (true) {
            int generatorOffset = numberOfErrorCorrectionCodewords >> 1;
            field = (GaloisField) this.config;
            if (newPolyDegree >= generatorOffset) {
                break;
            }
            int newPolyCoeffs = newPolyDegree << 1;
            int[] monomial = new int[newPolyCoeffs + 1];
            monomial[newPolyCoeffs] = 1;
            Polynomial[] squares = (Polynomial[]) this.uri;
            squares[newPolyDegree] = new Polynomial(field, monomial);
            newPolyDegree++;
        }
        // Higher squares are reduced modulo the given polynomial.
        for (int e = numberOfErrorCorrectionCodewords >> 1; e < numberOfErrorCorrectionCodewords; e++) {
            int[] monomial = new int[(e << 1) + 1];
            monomial[monomial.length - 1] = 1;
            Polynomial power = new Polynomial(field, monomial);
            Polynomial[] squares = (Polynomial[]) this.uri;
            int[] powerCoefficients = power.coefficients;
            int[] modulus = polynomial.coefficients;
            int divisorDegree = Polynomial.degree(modulus);
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            // A starts as a copy of x^(2e). While its degree is at least the modulus degree, each
            // pass adds the modulus to A, scaled by c and shifted up by the degree gap. For d = 4
            // this reduces x^4 and x^6.
            int[] A = new int[powerCoefficients.length];
            int n = field.log(Polynomial.degree(modulus) == -1 ? 0 : modulus[Polynomial.degree(modulus)]);
            System.arraycopy(powerCoefficients, 0, A, 0, A.length);
            while (divisorDegree <= Polynomial.degree(A)) {
                int c = GaloisMath.multiply(Polynomial.degree(A) == -1 ? 0 : A[Polynomial.degree(A)], n, field.fieldPolynomial);
                int degree = Polynomial.degree(A) - divisorDegree;
                int modulusDegree = Polynomial.degree(modulus);
                int[] shifted;
                if (modulusDegree == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[modulusDegree + degree + 1];
                    System.arraycopy(modulus, 0, shifted, degree, modulusDegree + 1);
                }
                A = power.add(power.scale(c, shifted), A);
            }
            squares[e] = new Polynomial(field, A);
        }
        int[] generatorCoefficients = ((Polynomial) this.responseBody).coefficients;
        int generatorDegree = generatorCoefficients.length - 1;
        if (generatorCoefficients[generatorDegree] == 0) {
            generatorDegree = -1;
        }
        Polynomial[] rows = new Polynomial[generatorDegree];
        int lastRow = generatorDegree - 1;
        // The rows are deep-copied, coefficient arrays included, so the elimination below rewrites
        // only the copies and the squaring rows in uri stay unchanged.
        for (int row = lastRow; row >= 0; row--) {
            Polynomial source = ((Polynomial[]) this.uri)[row];
            Polynomial copy = new Polynomial();
            copy.field = source.field;
            copy.degree = source.degree;
            int[] sourceCoefficients = source.coefficients;
            int[] copiedCoefficients = new int[sourceCoefficients.length];
            System.arraycopy(sourceCoefficients, 0, copiedCoefficients, 0, sourceCoefficients.length);
            copy.coefficients = copiedCoefficients;
            rows[row] = copy;
        }
        this.headers = new Polynomial[generatorDegree];
        int identityRow = lastRow;
        GaloisField field2;
        // headers starts as the identity: row k is the monomial x^k, with a single 1 at index k.
        while (true) {
            field2 = (GaloisField) this.config;
            if (identityRow < 0) {
                break;
            }
            Polynomial[] inverseRows = (Polynomial[]) this.headers;
            Polynomial unit = new Polynomial();
            unit.field = field2;
            unit.degree = identityRow;
            (unit.coefficients = new int[identityRow + 1])[identityRow] = 1;
            inverseRows[identityRow] = unit;
            identityRow--;
        }
        // Gauss-Jordan elimination: the squaring matrix is inverted into this.headers.
        for (int pivot = 0; pivot < generatorDegree; pivot++) {
            // A zero on the diagonal is replaced by swapping in the first later row that has a
            // nonzero entry in this column. The same swap is applied to headers so that both
            // matrices stay in step.
            if (rows[pivot].coefficient(pivot) == 0) {
                boolean found = false;
                for (int candidate = pivot + 1; candidate < generatorDegree; candidate++) {
                    if (rows[candidate].coefficient(pivot) != 0) {
                        Polynomial tmp = rows[pivot];
                        rows[pivot] = rows[candidate];
                        rows[candidate] = tmp;
                        Polynomial[] inverseRows = (Polynomial[]) this.headers;
                        Polynomial tmp2 = inverseRows[pivot];
                        inverseRows[pivot] = inverseRows[candidate];
                        inverseRows[candidate] = tmp2;
                        found = true;
                        candidate = generatorDegree;
                    }
                }
                if (!found) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // The pivot row and its headers row are both scaled by a factor taken from the field
            // log of the pivot entry, each after checking that the factor is an element of the
            // field.
            int c2 = field2.log(rows[pivot].coefficient(pivot));
            Polynomial pivotRow = rows[pivot];
            if (!pivotRow.field.isElement(c2)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotRow.coefficients = pivotRow.scale(c2, pivotRow.coefficients);
            pivotRow.computeDegree();
            Polynomial pivotInverse = ((Polynomial[]) this.headers)[pivot];
            if (!pivotInverse.field.isElement(c2)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotInverse.coefficients = pivotInverse.scale(c2, pivotInverse.coefficients);
            pivotInverse.computeDegree();
            // Each other row with a nonzero entry in the pivot column has the pivot row, scaled by
            // that entry, added to it. Its headers row gets the matching scaled pivot headers row
            // added.
            for (int other = 0; other < generatorDegree; other++) {
                if (other != pivot) {
                    int c3 = rows[other].coefficient(pivot);
                    if (c3 != 0) {
                        Polynomial rowSource = rows[pivot];
                        GaloisField rowField = rowSource.field;
                        if (!rowField.isElement(c3)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        int[] scaledRowCoefficients = rowSource.scale(c3, rowSource.coefficients);
                        Polynomial scaledRow = new Polynomial(rowField, scaledRowCoefficients);
                        Polynomial inverseSource = ((Polynomial[]) this.headers)[pivot];
                        GaloisField inverseField = inverseSource.field;
                        if (!inverseField.isElement(c3)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        int[] scaledInverseCoefficients = inverseSource.scale(c3, inverseSource.coefficients);
                        Polynomial scaledInverse = new Polynomial(inverseField, scaledInverseCoefficients);
                        Polynomial target = rows[other];
                        target.coefficients = target.add(target.coefficients, scaledRow.coefficients);
                        target.computeDegree();
                        Polynomial inverseTarget = ((Polynomial[]) this.headers)[other];
                        inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients, scaledInverse.coefficients);
                        inverseTarget.computeDegree();
                    }
                }
            }
        }
    }

    public PayloadHolder(SourceHolder sourceHolder) {
        this.responseBody = null;
        this.uri = null;
        this.headers = null;
        this.config = sourceHolder;
    }

    /**
     * The image must be non-null, because getClass() throws NullPointerException otherwise. The
     * preview and each frame are passed through ImageResource.wrap, and a null frame list stays
     * null rather than becoming an empty one.
     */
    public PayloadHolder(AnimatedImageSpec component) {
        AnimatedImage animatedImage = (AnimatedImage) component.image;
        animatedImage.getClass();
        this.config = animatedImage;
        this.uri = ImageResource.wrap((ImageResource) component.preview);
        ArrayList frames = (ArrayList) component.frames;
        ArrayList wrappedFrames;
        if (frames == null) {
            wrappedFrames = null;
        } else {
            wrappedFrames = new ArrayList<>(frames.size());
            for (ImageResource frame : (ArrayList<ImageResource>) frames) {
                wrappedFrames.add(ImageResource.wrap(frame));
            }
        }
        this.headers = wrappedFrames;
        this.responseBody = (String) component.source;
    }

    public PayloadHolder(int ignored) {
    }

    /**
     * Posts the payload to uri over HTTPS, using the socket factory in config and every header in
     * the map, and returns the status code. The body is read only for status 200; any other status
     * stores an empty array. Any exception is logged and returns -1, leaving the stored body as it
     * was.
     */
    @Override
    public final int post(byte[] payload) {
        HttpsURLConnection connection = null;
        OutputStream os = null;
        BufferedInputStream bis = null;
        try {
            connection = (HttpsURLConnection) new URL(((Uri) this.uri).toString()).openConnection();
            connection.setReadTimeout(60000);
            connection.setConnectTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setSSLSocketFactory((TlsSocketFactory) this.config);
            connection.setDoOutput(true);
            // Fixed-length streaming declares the body length up front and sends the body without
            // buffering it, so exactly payload.length bytes must be written.
            connection.setFixedLengthStreamingMode(payload.length);
            for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) this.headers).entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            os = connection.getOutputStream();
            os.write(payload);
            os.flush();
            int responseCode = connection.getResponseCode();
            connection.getHeaderField("correlation-id");
            if (responseCode == 200) {
                bis = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while (true) {
                    int bytesRead = bis.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    } else {
                        baos.write(buffer, 0, bytesRead);
                    }
                }
                this.responseBody = baos.toByteArray();
            } else {
                this.responseBody = new byte[0];
            }
            return responseCode;
        } catch (Exception e) {
            ErrorLogger.log(PayloadHolder.class, e);
            return -1;
        } finally {
            IoUtils.closeQuietly(PayloadHolder.class, bis);
            IoUtils.closeQuietly(PayloadHolder.class, os);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Collects the name of every missing required value and fails with all of them at once. With
     * resolution and dynamic range both null, the message is "Missing required properties:
     * resolution dynamicRange". The extra spec in headers is optional and may be null.
     */
    public final ResultSpec build() {
        String missingProperties = "";
        if (((Size) this.config) == null) {
            missingProperties = " resolution";
        }
        if (((DynamicRangeSpec) this.responseBody) == null) {
            missingProperties = missingProperties.concat(" dynamicRange");
        }
        if (((Range) this.uri) == null) {
            missingProperties = ArrayUtils.append(missingProperties, " expectedFrameRateRange");
        }
        if (missingProperties.isEmpty()) {
            return new ResultSpec((Size) this.config, (DynamicRangeSpec) this.responseBody, (Range) this.uri, (ExtraSpec) this.headers);
        }
        throw new IllegalStateException("Missing required properties:".concat(missingProperties));
    }

    /**
     * Loads an image through the loader in uri using the options' bitmap config. It then wraps the
     * image with the request's rotation angle, its EXIF orientation and the default source.
     */
    public final CachedImage loadBitmap(ImageRequest request, ImageOptions mOptions) {
        Bitmap.Config bitmapConfig;
        CachedImage cachedImage;
        bitmapConfig = mOptions.bitmapConfig;
        ImageResource closeableReference = ((ImageLoader) this.uri).load(request, bitmapConfig);
        try {
            // A null load result fails here with NullPointerException before anything is built.
            closeableReference.getClass();
            ImageSource source = ImageSource.DEFAULT;
            request.parseMetadata();
            int rotationAngle = request.rotationAngle;
            request.parseMetadata();
            int exifOrientation = request.exifOrientation;
            cachedImage = new CachedImage(closeableReference, source, rotationAngle, exifOrientation);
            Boolean rounded = Boolean.FALSE;
            if (ImageExtras.SUPPORTED_KEYS.contains("is_rounded")) {
                cachedImage.extras.put("is_rounded", rounded);
            }
            return cachedImage;
        } finally {
            ImageResource.release(closeableReference);
        }
    }

    @Override
    public final byte[] getResponseBody() {
        return (byte[]) this.responseBody;
    }

    /**
     * Runs function with the slots in config and responseBody while holding the ReentrantLock in
     * headers. A non-null session is recorded in uri first; a null session keeps the previous one.
     * The lock is released even if function throws, and because it is reentrant, the same thread
     * may call this again from inside function.
     */
    public final void runLocked(Session session, SuspendFunction2 function) {
        ReentrantLock lock = (ReentrantLock) this.headers;
        lock.lock();
        try {
            if (session != null) {
                this.uri = session;
            }
            function.invoke((ValueSlot) this.config, (ValueSlot) this.responseBody);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Offers the event to the host in uri and rethrows any failure unchanged, checked exceptions
     * included.
     */
    public final void collectValue(QueuedEvent event) {
        try {
            Object result = ((SessionHost) this.uri).offer(event);
            if (result instanceof Closed) {
                Throwable cause = ClosedCause.of(result);
                // A closed result throws its own cause, or a ChannelClosedException when the
                // channel closed without one.
                throw cause == null ? new ChannelClosedException("Channel was closed normally") : cause;
            } else if (!(result instanceof Failed)) {
                // After a successful offer the counter in headers is incremented. Only the caller
                // that finds the counter at 0 launches a CollectJob in the scope held in config;
                // later offers just raise the count.
                if (((AtomicInteger) this.headers).getAndIncrement() == 0) {
                    CollectJob collectJob = new CollectJob(this, null);
                    ActivityInjectionHelper.launch((TaskScope) this.config, null, null, collectJob, 3);
                }
            } else {
                throw new IllegalStateException("Check failed.");
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * With a request result, this records the result's URL on the tracker in headers, logs a
     * browser-switch-started event and starts the browser from the activity in responseBody.
     * Without one, it only reports the given exception to the writer in uri.
     */
    public final void handleBrowserSwitch(BrowserSwitchResult requestResult, Exception exception) {
        if (requestResult != null) {
            String str;
            PaymentTracker paymentTokenizeCallback = (PaymentTracker) this.headers;
            // The event-name prefix depends on whether the model in config is a billing agreement;
            // the logged name is that prefix followed by .browser-switch.started.
            if (((BaseParcelableModel) this.config) instanceof BillingAgreement) {
                str = "paypal.billing-agreement";
            } else {
                str = "paypal.single-payment";
            }
            String requestUrl = (String) requestResult.url;
            paymentTokenizeCallback.url = requestUrl;
            paymentTokenizeCallback.analytics.log(str + ".browser-switch.started", paymentTokenizeCallback.buildEvent());
            try {
                // JSON and player exceptions are reported to the writer in uri instead of
                // propagating; other exceptions still propagate.
                PaymentTracker.startBrowser(paymentTokenizeCallback, (ComponentHostActivity) this.responseBody, requestResult, ((BaseParcelableModel) this.config).isEnabled);
            } catch (JSONException e) {
                ((ParentWriter) this.uri).reportError(e);
            } catch (PlayerException e2) {
                ((ParentWriter) this.uri).reportError(e2);
            }
        } else {
            ((ParentWriter) this.uri).reportError(exception);
        }
    }

    /**
     * Queues callable behind every task queued earlier: the new task continues the current tail in
     * responseBody on the executor in config, and the tail then moves to a further continuation of
     * it. Holding the monitor in uri makes reading and replacing the tail a single step, so two
     * callers cannot chain onto the same tail. The caller receives the callable's own task, not
     * the new tail.
     */
    public final Task enqueueTask(Callable callable) {
        Task task;
        synchronized (this.uri) {
            task = ((Task) this.responseBody).continueWith((ExecutorService) this.config, new SdkWrapper(callable, 10));
            this.responseBody = task.continueWith((ExecutorService) this.config, new FlagType(13));
        }
        return task;
    }

    /**
     * Uses the same chaining as enqueueTask, but continueWithTask makes the returned task follow
     * the Task that the continuation produces.
     */
    public final Task enqueueTaskWithTask(Callable callable) {
        Task task;
        synchronized (this.uri) {
            task = ((Task) this.responseBody).continueWithTask((ExecutorService) this.config, new SdkWrapper(callable, 10));
            this.responseBody = task.continueWith((ExecutorService) this.config, new FlagType(13));
        }
        return task;
    }

    @Override
    public final void setHeaders(HashMap hashMap) {
        this.headers = hashMap;
    }

    @Override
    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Removes all four page actions, then adds back only those that apply. Nothing is added when
     * the pager has no adapter, the adapter is empty, or the pager's r flag is false.
     */
    public final void updateAccessibilityActions() {
        ViewPager2 viewPager2 = (ViewPager2) this.headers;
        int accPageDownId = android.R.id.accessibilityActionPageDown;
        int pageUpId = android.R.id.accessibilityActionPageUp;
        int pageRightId = android.R.id.accessibilityActionPageRight;
        int pageLeftId = android.R.id.accessibilityActionPageLeft;
        AccessibilityHelper.removeAction(pageLeftId, viewPager2);
        AccessibilityHelper.setFlag(0, viewPager2);
        AccessibilityHelper.removeAction(pageRightId, viewPager2);
        AccessibilityHelper.setFlag(0, viewPager2);
        AccessibilityHelper.removeAction(pageUpId, viewPager2);
        AccessibilityHelper.setFlag(0, viewPager2);
        AccessibilityHelper.removeAction(accPageDownId, viewPager2);
        AccessibilityHelper.setFlag(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0) {
                if (viewPager2.r) {
                    if (viewPager2.getOrientation() == 0) {
                        // Layout direction 1 means right-to-left, which swaps the directions:
                        // forward becomes page-left and back becomes page-right. Left-to-right
                        // uses page-right for forward and page-left for back.
                        boolean isLayoutRightToLeft = viewPager2.g.getLayoutDirection() == 1;
                        int accPageLeftId = isLayoutRightToLeft ? pageLeftId : pageRightId;
                        if (isLayoutRightToLeft) {
                            pageLeftId = pageRightId;
                        }
                        // Forward actions use the handler in config and back actions the one in
                        // responseBody. With 3 items, a d value of 0 adds only forward, 2 adds
                        // only back, and 1 adds both.
                        if (viewPager2.d < itemCount - 1) {
                            AccessibilityHelper.addAction(viewPager2, new AccessibilityAction(accPageLeftId, (String) null), null, (CompatHolder) this.config);
                        }
                        if (viewPager2.d > 0) {
                            AccessibilityHelper.addAction(viewPager2, new AccessibilityAction(pageLeftId, (String) null), null, (PageListener) this.responseBody);
                            return;
                        }
                        return;
                    }
                    if (viewPager2.d < itemCount - 1) {
                        AccessibilityHelper.addAction(viewPager2, new AccessibilityAction(accPageDownId, (String) null), null, (CompatHolder) this.config);
                    }
                    if (viewPager2.d > 0) {
                        AccessibilityHelper.addAction(viewPager2, new AccessibilityAction(pageUpId, (String) null), null, (PageListener) this.responseBody);
                    }
                }
            }
        }
    }

    /**
     * Throws any throwable as it is: the cast to T is erased at runtime, so checked exceptions
     * escape without wrapping, while the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
