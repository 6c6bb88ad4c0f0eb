/*
 * Adapts one tagged payload to several camera, future-callback, drawing and barcode interfaces.
 * The int tag is fixed at construction and decides what value holds. Most instance methods cast
 * value to the one type they need, so each method works only on instances built with the matching
 * payload. Besides plain delegation, it holds a Data Matrix decoder that turns a sampled bit
 * matrix into text, in three stages: codeword placement, block error correction and mode parsing.
 * It also holds line-walking geometry helpers that measure dark and light runs across a BitMatrix.
 */
package app.barcode;

import app.screen.DurationFormat;

import app.screen.TaggedTask;

import app.widget.EntryBatch;
import app.widget.SelectionListener;
import app.widget.SelectionTracker;

import app.text.Predicates;

import app.state.ListHolder;

import app.common.ServiceSettings;
import app.common.ToolBox;

import app.imaging.CallbackTask;
import app.imaging.CapturedImage;
import app.imaging.FailureRecord;
import app.imaging.Lookup;
import app.imaging.ModeResolver;
import app.imaging.SurfaceRequest;

import app.bits.SessionStats;

import app.layout.SelectionRequest;

import app.tasks.AccountWorkCompanion;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import app.camera.CameraFormat;
import app.camera.Failover;
import app.camera.NetworkChanged;
import app.camera.SurfaceSession;

import app.futures.Completer;
import app.futures.ImageProxy;

import app.chain.FutureChain;
import app.chain.Resolver;

import app.ecc.CorrectionException;
import app.ecc.GaloisField;

import app.helpers.TaggedAdapter;

import app.compat.WindowController;

import app.meta.SizeRange;

import app.tags.ImageInfo;

import app.jobs.Job;

import app.contexts.ReceiverCompat;

import app.util3.CompatUtilsKt;

import app.camera.quirks.AppSupport;

import app.geometry.ByteStreams;

import app.matrix.BitMatrix;
import app.matrix.DecoderResult;

import app.datamatrix.CodewordTables;
import app.datamatrix.DataBlock;
import app.datamatrix.DecodeParams;

import app.blocks.BlockInfo;

import app.alignment.Detection;
import app.alignment.PatternDetector;
import app.alignment.ResultPoint;

import app.drawing.Checks;
import app.drawing.TwoByteVirtualProtocol;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import app.preview.AnimatedScaleStrategy;
import app.preview.HostEntry;
import app.preview.HostsRefresher;
import app.preview.PreviewView;
import app.preview.ScaleStrategy;
import app.preview.Viewport;

import app.animation.CooldownStore;
import app.animation.Listener;
import app.animation.MutableEntry;
import app.animation.ScreenPoint;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.checks.VpnHelpers;

import app.handles.VpnStatus;

import app.legacy.HostsCompanion;

import app.service.ServiceState;

public final class TaggedWrapper implements Resolver, NetworkChanged, ImageProxy, Lookup, Listener {
    /**
     * Process-wide slot for one instance; volatile makes a write by one thread visible to readers
     * on other threads without locking.
     */
    public static volatile TaggedWrapper sharedInstance;
    /**
     * Fixed at construction; get, onSuccess and onFailure branch on it, and the constructors that
     * take no tag choose their own: 11, 23, 22 or 28.
     */
    public final int tag;
    /**
     * Holds the tag-specific payload and stays mutable and public. Every cast in this class
     * assumes the payload type that belongs to the method being called, so calling a method on an
     * instance with a different payload ends in ClassCastException.
     */
    public Object value;

    /**
     * Stores the caller's tag and payload as given, with no check that they belong together.
     */
    public TaggedWrapper(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Records only the tag; value stays null until something assigns it.
     */
    public TaggedWrapper(int tag, boolean flag) {
        this.tag = tag;
    }

    /**
     * Builds the payload from the tag alone. Tag 16 gives a TaggedAdapter over
     * GaloisField.MATRIX_FIELD, which is the form decodeMatrix needs, because it casts value to
     * TaggedAdapter and calls correct on it.
     */
    public TaggedWrapper(int tag) {
        this.tag = tag;
        switch (tag) {
            case 6:
                // API level 28 and later get a ServiceSettings payload, older releases a
                // HostsCompanion; both are built with 3.
                this.value = Build.VERSION.SDK_INT >= 28 ? new ServiceSettings(3) : new HostsCompanion(3);
                return;
            case 16:
                this.value = new TaggedAdapter(16, GaloisField.MATRIX_FIELD);
                return;
            default:
                // Any other tag starts with an empty HashSet.
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Tag 11: value is the shared-preferences file, and a marker file in the no-backup directory
     * detects a restore. Android backups leave out that directory, so a restored install has
     * preferences but no marker, and in that case the preferences are wiped once. On a fresh
     * install the marker is created while the preferences are still empty, so nothing is cleared.
     */
    public TaggedWrapper(Context context) {
        this.tag = 11;
        SharedPreferences sharedPrefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.value = sharedPrefs;
        File optionalGmsDir = context.getNoBackupFilesDir();
        File gmsFile = new File(optionalGmsDir, "com.google.android.gms.appid-no-backup");
        // The marker is already present, so this install has run the check before and its stored
        // state is kept.
        if (gmsFile.exists()) {
            return;
        }
        try {
            // createNewFile returns false when the file appeared between the exists check and
            // here; that caller then owns the check, and this one returns.
            if (!gmsFile.createNewFile()) {
                return;
            }
            boolean isNotEmpty;
            // The read and the clear each hold this instance's monitor, so neither interleaves
            // with other code locked on the same object.
            synchronized (this) {
                isNotEmpty = !sharedPrefs.getAll().isEmpty();
            }
            if (!isNotEmpty) {
                return;
            }
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
                // commit writes synchronously, so the cleared state is stored before the
                // constructor returns.
                sharedPrefs.edit().clear().commit();
            }
        } catch (IOException e) {
            // 3 is Log.DEBUG: a failure to create the marker is logged only when debug logging is
            // on for the tag, and the object stays usable with its preferences.
            boolean isLoggable = Log.isLoggable("FirebaseMessaging", 3);
            if (!isLoggable) {
                return;
            }
            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
        }
    }

    /**
     * Tag 23: on API 30 and later the payload is a WindowController whose view field is also set
     * to the view; older releases get a TaggedAdapter built with 25 and the view.
     */
    public TaggedWrapper(View tagged) {
        this.tag = 23;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowController taggedDefault = new WindowController(25, tagged);
            taggedDefault.view = tagged;
            this.value = taggedDefault;
        } else {
            this.value = new TaggedAdapter(25, tagged);
        }
    }

    /**
     * Tag 22: value starts as an empty CopyOnWriteArrayList, whose iterators work on a snapshot,
     * so the list can change while it is being traversed.
     */
    public TaggedWrapper(Runnable runnable) {
        this.tag = 22;
        this.value = new CopyOnWriteArrayList<>();
        new HashMap<>();
    }

    /**
     * Tag 28: builds one ScreenPoint per entry of matrix, each with the same local x and y, and
     * get(n) later returns entry n. For example, a matrix of size 3 gives three points at (localX,
     * localY) carrying valueAt(0), valueAt(1) and valueAt(2).
     */
    public TaggedWrapper(float localX, float localY, MutableEntry matrix) {
        this.tag = 28;
        int rows = matrix.size();
        ScreenPoint[] entries = new ScreenPoint[rows];
        for (int index = 0; index < rows; ++index) {
            entries[index] = new ScreenPoint(localX, localY, matrix.valueAt(index));
        }
        this.value = entries;
    }

    /**
     * Rewraps a captured image with its own width and height and a SizeRange. The SizeRange wraps
     * an ImageInfo that keeps only the source timestamp, with a null first argument and
     * CameraFormat.EMPTY. A null image gives null, so getSnapshot and getLatestImage pass an empty
     * result straight through.
     */
    public static FailureRecord toImageInfo(CapturedImage image) {
        if (image != null) {
            CameraFormat format = CameraFormat.EMPTY;
            FailureRecord snapshot = new FailureRecord(image, new Size(image.getWidth(), image.getHeight()), new SizeRange(new ImageInfo(null, format, image.getImageInfo().getTimestamp())));
            return snapshot;
        }
        return null;
    }

    private void onError(Throwable throwable) {
    }

    /**
     * Requires value to be a SelectionTracker. Runs the tracker's selectAt with the request, time
     * and flags, then sets the handle state from the outcome: a collapsed result gives
     * VpnStatus.Cursor and any other result gives VpnStatus.Selection.
     */
    public void updateSelection(SelectionRequest request, long elapsedTime, boolean z, SelectionListener listener) {
        VpnStatus shove = Predicates.isCollapsed(SelectionTracker.selectAt((SelectionTracker) this.value, request, elapsedTime, z, false, listener, false))
                ? VpnStatus.Cursor
                : VpnStatus.Selection;
        ((SelectionTracker) this.value).setHandleState(shove);
    }

    /**
     * Requires value to be a PreviewView. On the main thread it records the camera info and sets
     * the viewport crop, then picks a scaling implementation and wires a stream-state observer. It
     * then hands the request to that implementation and makes sure the overlay is attached. Views
     * may only be changed on the main thread, so any other thread takes the else branch below.
     */
    @Override
    public void bindSurfaceRequest(SurfaceRequest surfaceRequest) {
        if (CompatUtilsKt.isOnMainThread()) {
            AppSupport.logDebug("PreviewView", "Surface requested by Preview.");
            SurfaceSession surfaceSession = surfaceRequest.camera;
            ((PreviewView) this.value).cameraInfo = surfaceSession.getCameraInfo();
            Viewport viewport = ((PreviewView) this.value).viewport;
            Rect rect = surfaceSession.getCameraInfo().getSensorRect();
            new Rational(rect.width(), rect.height());
            // The sensor rect becomes the crop while the viewport's monitor is held, matching any
            // reader that locks the same object.
            synchronized (viewport) {
                viewport.cropRect = rect;
            }

            // Info updates for this request are delivered on the view's main executor through an
            // AccountWorkCompanion built with this instance, the session, the request and 2.
            surfaceRequest.setInfoListener(ReceiverCompat.mainExecutor(((PreviewView) this.value).getContext()), new AccountWorkCompanion(this, surfaceSession, surfaceRequest, 2));
            PreviewView previewView = (PreviewView) this.value;
            HostsRefresher currentImplementation = previewView.implementation;
            // The current implementation is kept only when it is a ScaleStrategy and the request
            // does not call for the animated one; otherwise a new one is built. It must be settled
            // before the HostEntry below is built, since that observer captures it.
            if (!(currentImplementation instanceof ScaleStrategy) || PreviewView.shouldUseAnimated(surfaceRequest, previewView.scaleMode)) {
                PreviewView target = (PreviewView) this.value;
                HostsRefresher implementation;
                if (PreviewView.shouldUseAnimated(surfaceRequest, target.scaleMode)) {
                    PreviewView owner = (PreviewView) this.value;
                    AnimatedScaleStrategy animated = new AnimatedScaleStrategy(owner, owner.transform);
                    implementation = animated;
                    // A new animated strategy starts inactive, with an empty frame reference.
                    animated.active = false;
                    animated.nextFrame = new AtomicReference<>();
                } else {
                    PreviewView owner = (PreviewView) this.value;
                    implementation = new ScaleStrategy(owner, owner.transform);
                }

                target.implementation = implementation;
            }

            PreviewView observed = (PreviewView) this.value;
            // The observer is published in activeObserver before it is registered. After that it
            // receives camera state changes on the main executor.
            HostEntry streamObserver = new HostEntry(surfaceSession.getCameraInfo(), observed.streamState, observed.implementation);
            ((PreviewView) this.value).activeObserver.set(streamObserver);
            surfaceSession.stateObservable().addObserver(ReceiverCompat.mainExecutor(((PreviewView) this.value).getContext()), streamObserver);
            ((PreviewView) this.value).implementation.onSurfaceRequested(surfaceRequest, new AccountWorkCompanion(this, streamObserver, surfaceSession, 3));
            // indexOfChild returns -1 when the overlay is not yet a child, so repeated binds add
            // it only once.
            if (((PreviewView) this.value).indexOfChild(((PreviewView) this.value).overlay) == -1) {
                ((PreviewView) this.value).addView(((PreviewView) this.value).overlay);
            }
        } else {
            // Off the main thread the same request is wrapped in a TaggedTask built with 27 and
            // queued on the main executor; the calling thread does no other work.
            ReceiverCompat.mainExecutor(((PreviewView) this.value).getContext()).execute(new TaggedTask(27, this, surfaceRequest));
        }
    }

    /**
     * Requires value to be a FutureChain. Attaches the completer exactly once: checkState fails
     * when a completer is already present, so a second call is refused before the field changes.
     * The returned string is a label of the form FutureChain[...], built from the chain's own
     * toString.
     */
    @Override
    public Object setResult(Completer completer) {
        FutureChain chain = (FutureChain) this.value;
        boolean isCompleterNotSet = chain.completer == null;
        VpnHelpers.checkState("The result can only set once!", isCompleterNotSet);
        chain.completer = completer;
        StringBuilder sb_1 = new StringBuilder();
        sb_1.append("FutureChain[");
        sb_1.append(chain);
        sb_1.append("]");
        return sb_1.toString();
    }

    /**
     * The image-reader methods from here on require value to be an EntryBatch and forward to it.
     * Image results pass through toImageInfo first, and addListener wraps its callback.
     */
    @Override
    public int getWidth() {
        return ((EntryBatch) this.value).getWidth();
    }

    @Override
    public int getHeight() {
        return ((EntryBatch) this.value).getHeight();
    }

    @Override
    public void close() {
        ((EntryBatch) this.value).close();
    }

    @Override
    public Surface getSurface() {
        return ((EntryBatch) this.value).getSurface();
    }

    /**
     * The batch's snapshot is rewrapped, so callers receive the FailureRecord built by
     * toImageInfo; null stays null.
     */
    @Override
    public CapturedImage getSnapshot() {
        return TaggedWrapper.toImageInfo(((EntryBatch) this.value).getSnapshot());
    }

    @Override
    public int getImageFormat() {
        return ((EntryBatch) this.value).getImageFormat();
    }

    @Override
    public int getNumPlanes() {
        return ((EntryBatch) this.value).getNumPlanes();
    }

    /**
     * For tag 28, n indexes the ScreenPoint array and must lie from 0 to size minus one, or
     * ArrayIndexOutOfBoundsException is thrown. For any other tag n is ignored and value itself is
     * returned as a CooldownStore.
     */
    @Override
    public CooldownStore get(int n) {
        if (this.tag != 28) {
            return (CooldownStore) this.value;
        }
        return ((ScreenPoint[]) this.value)[n];
    }

    @Override
    public CapturedImage getLatestImage() {
        return TaggedWrapper.toImageInfo(((EntryBatch) this.value).getLatestImage());
    }

    @Override
    public void reset() {
        ((EntryBatch) this.value).reset();
    }

    /**
     * Wraps the failover in a CallbackTask built with 7 and this instance, then registers that
     * wrapper with the batch on the given executor.
     */
    @Override
    public void addListener(Failover failover, Executor executor) {
        CallbackTask interceptorObject = new CallbackTask(7, this, failover);
        ((EntryBatch) this.value).addListener(interceptorObject, executor);
    }

    /**
     * Tag 7 ignores success, and tag 8 runs the Job held in value. Any other tag treats value as a
     * Completer: the result is set, and if set throws, that throwable goes to setException so the
     * completer still finishes.
     */
    @Override
    public void onSuccess(Object object) {
        if (this.tag == 7) {
            return;
        } else if (this.tag != 8) {
            Completer overrides = (Completer) this.value;
            try {
                overrides.set(object);
            } catch (Throwable throwable) {
                overrides.setException(throwable);
            }
        } else {
            ((Job) this.value).run();
        }
    }

    /**
     * Tag 7 closes the CapturedImage held in value, so a failed step still releases the image. Tag
     * 8 does nothing, and other tags fail the completer with the same throwable.
     */
    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (this.tag == 7) {
                ((CapturedImage) this.value).close();
            } else if (this.tag != 8) {
                Completer snapshot = (Completer) this.value;
                snapshot.setException(throwable);
            }
        } catch (Throwable closeError) {
            // close() may throw a checked exception; it is passed on unchanged
            throw sneakyThrow(closeError);
        }
    }

    /**
     * Requires value to be the tag-16 TaggedAdapter. It reads codewords from the module grid and
     * deals them into blocks. Each block is corrected, and the corrected data bytes are parsed
     * mode by mode into text. FormatException means a wrong codeword count or a malformed data
     * stream, and ChecksumException a block that could not be corrected. errorsCorrected in the
     * result is the sum of what correct returned for each block.
     */
    public DecoderResult decodeMatrix(BitMatrix matrix) throws ChecksumException, FormatException {
        // The parser built from the matrix holds the version parameters in extra and the data grid
        // in primary. In secondary it holds a grid whose set bits the sweeps skip.
        ToolBox parser = new ToolBox(matrix);
        DecodeParams version = (DecodeParams) parser.extra;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        BitMatrix mapping = (BitMatrix) parser.primary;
        int numRows = mapping.height;
        int numColumns = mapping.width;
        int column = 0;
        boolean corner1Read = false;
        int resultOffset = 0;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        // Placement starts at row 4, column 0 and moves in diagonal steps of 2. Each pass of the
        // do loop either reads one corner codeword or performs one upward and one downward sweep.
        int row = 4;
        // Walk the diagonal codeword placement, reading the four special corner shapes where they occur
        do {
            // First corner shape, read when the walk reaches row numRows at column 0. Eight fixed
            // modules are packed into one codeword, the first read becoming bit 7 and the last bit
            // 0. The walk then moves up 2 and right 2, and the flag stops a second read.
            if (row == numRows && column == 0 && !corner1Read) {
                int corner = (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 1, 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(numRows - 1, 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                codewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                // Second corner shape at row numRows-2, column 0, used only when the column count
                // is not a multiple of 4.
                int corner = (parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                codewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                // Third corner shape at row numRows+4, column 2, used only when the column count
                // is a multiple of 8.
                int corner = (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 3, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                codewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                // Fourth corner shape at the same position as the second, but only when the column
                // count is 4 mod 8. Such a count is a multiple of 4, so the second shape's
                // condition cannot also hold.
                int corner = (parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                corner <<= 1;
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    corner |= 1;
                }
                codewords[resultOffset++] = (byte) corner;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                BitMatrix readMapping;
                // Sweep upward diagonally
                while (true) {
                    readMapping = (BitMatrix) parser.secondary;
                    // A codeword is read only when its anchor lies inside the grid and is not
                    // marked in secondary. Anchors outside are stepped over, so the sweep keeps
                    // its diagonal.
                    if (row < numRows && column >= 0 && !readMapping.get(column, row)) {
                        codewords[resultOffset++] = (byte) parser.readUtah(row, column, numRows, numColumns);
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Down 1 and right 5 from the last upward anchor is the start of the downward
                // sweep.
                row--;
                column += 5;
                // Sweep downward diagonally
                while (true) {
                    if (row >= 0 && column < numColumns && !readMapping.get(column, row)) {
                        codewords[resultOffset++] = (byte) parser.readUtah(row, column, numRows, numColumns);
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Down 5 and left 1 sets up the next upward sweep. The do loop ends once both row
                // and column have passed the grid.
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // Every placement slot must have produced exactly one codeword; any other count means the
        // grid does not fit the version.
        if (resultOffset != version.totalCodewords) {
            throw FormatException.getFormatInstance();
        }

        DurationFormat ecBlocks = version.blocks;
        BlockInfo[] blockGroups = (BlockInfo[]) ecBlocks.blockGroups;
        int totalBlocks = 0;
        // Each block's array holds its data codewords followed by the shared EC count. ecCodewords
        // is read again before the bound check, so it is set even when there are no groups.
        for (BlockInfo group : blockGroups) {
            totalBlocks += group.count;
        }
        DataBlock[] blocks = new DataBlock[totalBlocks];
        int groupCount = blockGroups.length;
        int groupIndex = 0;
        int numBlocks = 0;
        int ecCodewords;
        while (true) {
            ecCodewords = ecBlocks.ecCodewords;
            if (groupIndex >= groupCount) {
                break;
            }
            BlockInfo group = blockGroups[groupIndex];
            int blockIndex = 0;
            while (blockIndex < group.count) {
                int dataCodewords = group.dataCodewords;
                byte[] blockCodewords = new byte[ecCodewords + dataCodewords];
                blocks[numBlocks] = new DataBlock(blockCodewords, dataCodewords);
                blockIndex++;
                numBlocks++;
            }
            groupIndex++;
        }

        // Codewords are interleaved across the blocks; version 24 has blocks of two lengths
        int longerBlocksTotal = blocks[0].codewords.length - ecCodewords;
        // longerBlocksTotal is block 0's data count. Data is dealt round-robin: codeword i of
        // every block comes before codeword i+1 of any block. For example, with 3 blocks, raw
        // bytes 0, 1 and 2 become codeword 0 of blocks 0, 1 and 2.
        int shorterBlocksNumData = longerBlocksTotal - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterBlocksNumData; i++) {
            int j = 0;
            while (j < numBlocks) {
                blocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // Version 24 gives the last data codeword only to the first 8 blocks, which are one
        // codeword longer. In every other version all blocks receive it.
        boolean specialVersion = version.number == 24;
        int numLongerBlocks = specialVersion ? 8 : numBlocks;
        int j = 0;
        while (j < numLongerBlocks) {
            blocks[j].codewords[shorterBlocksNumData] = codewords[rawOffset];
            j++;
            rawOffset++;
        }
        int max = blocks[0].codewords.length;
        for (int i = longerBlocksTotal; i < max; i++) {
            int k = 0;
            while (k < numBlocks) {
                // For version 24, EC codewords are dealt starting at block 8 and wrapping around.
                // Blocks past index 7 write at i-1, because their data part is one shorter and
                // their EC bytes start one place earlier.
                int jOffset = specialVersion ? (k + 8) % numBlocks : k;
                int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                blocks[jOffset].codewords[iOffset] = codewords[rawOffset];
                k++;
                rawOffset++;
            }
        }
        // Every raw codeword must land in exactly one block slot.
        if (rawOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }

        int totalData = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalData += blocks[i].dataCount;
        }
        byte[] resultBytes = new byte[totalData];
        int errorsCorrected = 0;
        // Each block is corrected on an int copy with bytes masked to 0..255, passing its EC
        // count. A CorrectionException becomes ChecksumException, and only the corrected data part
        // is copied back.
        for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
            DataBlock block = blocks[blockIndex];
            byte[] blockCodewords = block.codewords;
            int numDataCodewords = block.dataCount;
            int codewordsLength = blockCodewords.length;
            int[] codewordsInts = new int[codewordsLength];
            for (int i = 0; i < codewordsLength; i++) {
                codewordsInts[i] = blockCodewords[i] & 0xff;
            }
            int corrected;
            try {
                corrected = ((TaggedAdapter) this.value).correct(codewordsInts, blockCodewords.length - numDataCodewords);
            } catch (CorrectionException e) {
                throw ChecksumException.getChecksumInstance();
            }
            for (int i = 0; i < numDataCodewords; i++) {
                blockCodewords[i] = (byte) codewordsInts[i];
            }
            errorsCorrected += corrected;
            // Deinterleaves the data: byte i of block b goes to i*totalBlocks + b. With 2 blocks,
            // block 1's first byte lands at index 1 and its second at index 3.
            for (int i = 0; i < numDataCodewords; i++) {
                resultBytes[i * totalBlocks + blockIndex] = blockCodewords[i];
            }
        }

        // The corrected bytes are parsed as a bit stream. result collects text in primary,
        // byteSegments keeps raw byte-mode segments, and fnc1Positions records where group
        // separators were inserted for the modifier at the end.
        SessionStats bits = new SessionStats(resultBytes);
        ToolBox result = new ToolBox(100);
        Integer zero = 0;
        StringBuilder resultTrailer = new StringBuilder(0);
        Integer one = 1;
        ArrayList<byte[]> byteSegments = new ArrayList<>(1);
        HashSet<Integer> fnc1Positions = new HashSet<>();
        boolean isEciEncoded = false;
        // mode 1 ends decoding, mode 2 is ASCII; other modes are dispatched through ModeResolver
        int mode = 2;
        do {
            if (mode == 2) {
                boolean upperShift = false;
                // Reads one codeword per iteration. 0 is invalid, 1..128 emit one character and go
                // back to the outer loop, and 129 ends decoding. 130..229 emit a two-digit number.
                // Higher values switch modes, insert a separator, set the upper shift, or are
                // accepted or rejected in the switch.
                asciiLoop:
                while (true) {
                    int oneByte = bits.readBits(8);
                    if (oneByte == 0) {
                        throw FormatException.getFormatInstance();
                    }
                    // A character is the value minus 1, plus 128 after the upper shift 235. For
                    // example, 66 gives 'A' (65), and 66 after the shift gives 193.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        oneByte--;
                        result.append((char) oneByte);
                        mode = 2;
                        break;
                    }
                    if (oneByte == 129) {
                        mode = 1;
                        break;
                    }
                    // Digit pairs keep two characters: 135 gives 5, written as 05, and 229 gives
                    // 99.
                    if (oneByte <= 229) {
                        oneByte -= 130;
                        if (oneByte < 10) {
                            result.append('0');
                        }
                        String digits = String.valueOf(oneByte);
                        ((StringBuilder) result.primary).append(digits);
                    } else {
                        switch (oneByte) {
                            case 230:
                                mode = 3;
                                break asciiLoop;
                            case 231:
                                mode = 7;
                                break asciiLoop;
                            case 232:
                                // FNC1 records the current text length, then writes the group
                                // separator 0x1D.
                                fnc1Positions.add(result.toString().length());
                                result.append('\u001d');
                                break;
                            case 233:
                            case 234:
                                break;
                            case 235:
                                upperShift = true;
                                break;
                            case 236:
                                ((StringBuilder) result.primary).append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 237:
                                ((StringBuilder) result.primary).append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 238:
                                mode = 5;
                                break asciiLoop;
                            case 239:
                                mode = 4;
                                break asciiLoop;
                            case 240:
                                mode = 6;
                                break asciiLoop;
                            case 241:
                                mode = 8;
                                break asciiLoop;
                            // 254 is accepted only as the very last codeword. Any other unlisted
                            // value, or 254 with bits still left, is a format error.
                            default:
                                if (oneByte != 254 || bits.available() != 0) {
                                    throw FormatException.getFormatInstance();
                                }
                                break;
                        }
                    }
                    // When the stream is used up, this loop stops and the outer loop ends too.
                    if (bits.available() <= 0) {
                        mode = 2;
                        break;
                    }
                }
            } else {
                // Other modes go through ModeResolver.toIndex. Each case consumes its own segment,
                // and mode is reset to 2 afterwards so parsing returns to single codewords. Cases
                // 2 and 3 turn each codeword pair into three values, using the C40 and Text
                // tables. Case 4 uses a fixed small character set, 5 reads 6-bit values, 6 reads a
                // length-prefixed byte segment and 7 reads an ECI value.
                modeSwitch:
                switch (ModeResolver.toIndex(mode)) {
                    case 2: {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            // A single remaining byte (exactly 8 bits) cannot form a pair, and 254
                            // leaves the mode, so either one ends the segment.
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            // parseTwoBytes splits one 16-bit pair into three values in cValues.
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                // shift holds the pending shift set by a value 0..2, stored as
                                // 1..3, and applies to the next value only. Shift 1 emits the
                                // value itself, raised by 128 after an upper shift.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatException.getFormatInstance();
                                            }
                                            // Shift 3 is plain arithmetic: value 1 gives 97 ('a'),
                                            // or 225 when the upper shift is pending.
                                            if (upperShift) {
                                                cValue += 224;
                                                result.append((char) cValue);
                                                upperShift = false;
                                            } else {
                                                cValue += 96;
                                                result.append((char) cValue);
                                            }
                                            shift = 0;
                                            continue;
                                        }
                                        // In shift 2, 27 inserts FNC1 and 30 sets the upper shift
                                        // for the next character. Values below 27 map through
                                        // C40_SHIFT2, and anything else is invalid.
                                        if (cValue < 27) {
                                            int c40char = CodewordTables.C40_SHIFT2[cValue];
                                            if (upperShift) {
                                                c40char += 128;
                                                result.append((char) c40char);
                                                upperShift = false;
                                            } else {
                                                result.append((char) c40char);
                                            }
                                        } else if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatException.getFormatInstance();
                                            }
                                            upperShift = true;
                                        } else {
                                            fnc1Positions.add(result.toString().length());
                                            result.append('\u001d');
                                        }
                                    } else if (upperShift) {
                                        cValue += 128;
                                        result.append((char) cValue);
                                        upperShift = false;
                                    } else {
                                        result.append((char) cValue);
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    // Unshifted values 3..39 map through C40_BASIC; 40 and above
                                    // are rejected.
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance();
                                    }
                                    int c40char = CodewordTables.C40_BASIC[cValue];
                                    if (upperShift) {
                                        c40char += 128;
                                        result.append((char) c40char);
                                        upperShift = false;
                                    } else {
                                        result.append((char) c40char);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case 3: {
                        int[] cValues = new int[3];
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatException.getFormatInstance();
                                            }
                                            // Text mode's shift 3 uses its own table and accepts
                                            // only values below 32. Shift 2 and the basic set work
                                            // as in case 2, through the TEXT tables.
                                            if (cValue >= 32) {
                                                throw FormatException.getFormatInstance();
                                            }
                                            int textChar = CodewordTables.TEXT_SHIFT3[cValue];
                                            if (!upperShift) {
                                                result.append((char) textChar);
                                            } else {
                                                textChar += 128;
                                                result.append((char) textChar);
                                                upperShift = false;
                                            }
                                        } else if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatException.getFormatInstance();
                                                }
                                                upperShift = true;
                                            } else {
                                                fnc1Positions.add(result.toString().length());
                                                result.append('\u001d');
                                            }
                                        } else {
                                            int textChar = CodewordTables.TEXT_SHIFT2[cValue];
                                            if (!upperShift) {
                                                result.append((char) textChar);
                                            } else {
                                                textChar += 128;
                                                result.append((char) textChar);
                                                upperShift = false;
                                            }
                                        }
                                    } else if (!upperShift) {
                                        result.append((char) cValue);
                                    } else {
                                        cValue += 128;
                                        result.append((char) cValue);
                                        upperShift = false;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance();
                                    }
                                    int textChar = CodewordTables.TEXT_BASIC[cValue];
                                    if (upperShift) {
                                        textChar += 128;
                                        result.append((char) textChar);
                                        upperShift = false;
                                    } else {
                                        result.append((char) textChar);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case 4: {
                        int[] cValues = new int[3];
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                // Values 0..3 become \r, *, > and space. 4..13 add 44, so 4 gives
                                // '0', and 14..39 add 51, so 14 gives 'A'; 40 and above are
                                // rejected.
                                if (cValue == 0) {
                                    result.append('\r');
                                } else if (cValue == 1) {
                                    result.append('*');
                                } else if (cValue == 2) {
                                    result.append('>');
                                } else if (cValue == 3) {
                                    result.append(' ');
                                } else if (cValue < 14) {
                                    cValue += 44;
                                    result.append((char) cValue);
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance();
                                    }
                                    cValue += 51;
                                    result.append((char) cValue);
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case 5:
                        // A group of four 6-bit values starts only while more than 16 bits remain,
                        // and the value 31 ends the segment early.
                        while (bits.available() > 16) {
                            for (int i = 0; i < 4; i++) {
                                int edifactValue = bits.readBits(6);
                                if (edifactValue == 31) {
                                    // After the end value the reader skips to the next byte
                                    // boundary: bitOffset 2 means 6 bits are skipped, and
                                    // bitOffset 0 skips nothing.
                                    int bitsLeft = 8 - bits.bitOffset;
                                    if (bitsLeft != 8) {
                                        bits.readBits(bitsLeft);
                                    }
                                    break modeSwitch;
                                }
                                // Values with bit 0x20 clear get 0x40 set: 1 becomes 0x41 'A',
                                // while 0x20 stays a space.
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                result.append((char) edifactValue);
                            }
                            if (bits.available() <= 0) {
                                break;
                            }
                        }
                        break;
                    case 6: {
                        // Positions passed to derandomize start at the byteOffset before the
                        // length byte plus one, and rise by one for each byte after it.
                        int codewordPosition = bits.byteOffset;
                        int firstByte = bits.readBits(8);
                        int position = codewordPosition + 2;
                        int count = CodewordTables.derandomize(firstByte, codewordPosition + 1);
                        // Length 0 means the segment runs to the end of the stream. Values of 250
                        // and above take a second length byte: a derandomized 251 followed by 10
                        // gives (251 - 249) * 250 + 10 = 510.
                        if (count == 0) {
                            count = bits.available() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            int secondByte = bits.readBits(8);
                            codewordPosition += 3;
                            count = count * 250 + CodewordTables.derandomize(secondByte, position);
                            position = codewordPosition;
                        }
                        // Each byte needs 8 bits left, so a length longer than the remaining
                        // stream is a format error rather than a short segment.
                        if (count < 0) {
                            throw FormatException.getFormatInstance();
                        }
                        byte[] segment = new byte[count];
                        int i = 0;
                        while (i < count) {
                            if (bits.available() < 8) {
                                throw FormatException.getFormatInstance();
                            }
                            segment[i] = (byte) CodewordTables.derandomize(bits.readBits(8), position);
                            i++;
                            position++;
                        }
                        // The raw bytes are kept in byteSegments and also appended to the text as
                        // ISO-8859-1, one character per byte.
                        byteSegments.add(segment);
                        Charset charset = StandardCharsets.ISO_8859_1;
                        String segmentText = new String(segment, charset);
                        ((StringBuilder) result.primary).append(segmentText);
                        break;
                    }
                    case 7: {
                        if (bits.available() < 8) {
                            throw FormatException.getFormatInstance();
                        }
                        // Values up to 127 go to appendCode as value minus 1. Larger ones only
                        // mark the result as ECI-encoded.
                        int eciValue = bits.readBits(8);
                        if (eciValue <= 127) {
                            eciValue--;
                            result.appendCode(eciValue);
                        }
                        isEciEncoded = true;
                        break;
                    }
                    default:
                        throw FormatException.getFormatInstance();
                }
                mode = 2;
            }
        } while (mode != 1 && bits.available() > 0);
        // Trailer text, if any, goes after the body in the builder's secondary buffer, which
        // prepareSuffix sets up first.
        if (resultTrailer.length() > 0) {
            result.prepareSuffix();
            ((StringBuilder) result.secondary).append(resultTrailer);
        }
        // The modifier comes from ECI use and where FNC1 appeared. Without ECI, FNC1 at position 0
        // or 4 gives 2, at 1 or 5 gives 3, and otherwise 1. With ECI the same cases give 5, 6 and
        // 4. Plain text that begins with FNC1 therefore gives 2.
        int symbologyModifier = isEciEncoded
                ? !fnc1Positions.contains(zero) && !fnc1Positions.contains(Integer.valueOf(4))
                ? !fnc1Positions.contains(one) && !fnc1Positions.contains(Integer.valueOf(5)) ? 4 : 6 : 5
                : !fnc1Positions.contains(zero) && !fnc1Positions.contains(Integer.valueOf(4))
                ? !fnc1Positions.contains(one) && !fnc1Positions.contains(Integer.valueOf(5)) ? 1 : 3 : 2;
        String text = result.toString();
        // An empty segment list is reported as null.
        ArrayList<byte[]> segments = byteSegments.isEmpty() ? null : byteSegments;
        DecoderResult decoded = new DecoderResult(resultBytes, text, segments, null, -1, -1, symbologyModifier);
        decoded.errorsCorrected = errorsCorrected;
        return decoded;
    }

    /**
     * Requires value to be a ToolBox. focusXY packs two floats: the high 32 bits hold x's raw
     * float bits and the low 32 bits hold y's. For example, focus (1, 0) packs as 0x3F800000
     * shifted left by 32. The transform is translated to the focus, scaled, and translated back by
     * the negated coordinates.
     */
    public void scaleAbout(float scaleX, float scaleY, long focusXY) {
        TwoByteVirtualProtocol matrix = ((ToolBox) this.value).transform();
        int xBits = (int) (focusXY >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (focusXY & 0xffffffffL);
        matrix.translate(x, Float.intBitsToFloat(yBits));
        matrix.scale(scaleX, scaleY);
        matrix.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Unpacks the focus as scaleAbout does, but the middle step is matrix.rotate with the given
     * value.
     */
    public void scaleAt(float scale, long focusXY) {
        TwoByteVirtualProtocol matrix = ((ToolBox) this.value).transform();
        int xBits = (int) (focusXY >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (focusXY & 0xffffffffL);
        matrix.translate(x, Float.intBitsToFloat(yBits));
        matrix.rotate(scale);
        matrix.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Moves the ToolBox transform's origin by the offsets, with no size change.
     */
    public void translate(float offsetX, float offsetY) {
        ((ToolBox) this.value).transform().translate(offsetX, offsetY);
    }

    /**
     * Shrinks the ToolBox's drawing size and moves its origin. Size is packed like focusXY, with
     * width in the high half. For example, size 100 x 50 with insets 10, 5, 10, 5 becomes 80 x 40,
     * with the origin moved to (10, 5). A negative or NaN result fails the >= 0 test and is passed
     * to Checks.reportInvalid.
     */
    public void inset(float left, float top, float right, float bottom) {
        ToolBox drawScope = (ToolBox) this.value;
        TwoByteVirtualProtocol transform = drawScope.transform();
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long newSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0F && Float.intBitsToFloat((int) (newSize & 0xffffffffL)) >= 0.0F)) {
            Checks.reportInvalid("Width and height must be greater than or equal to zero");
        }
        drawScope.setSize(newSize);
        transform.translate(left, top);
    }

    /**
     * Requires value to be a BitMatrix. Measures a run from start toward end, then a second run
     * from start the opposite way, toward a point mirrored through start and pulled back inside
     * the image. With start x 5 and end x 15, the mirror is x -5, so ratio 5/10 = 0.5 shortens the
     * vector to reach x 0, and y scales by the same ratio. Both runs begin at start, and one is
     * subtracted from their sum; NaN in either run gives NaN.
     */
    public float computeBidirectionalScore(int startX, int startY, int endX, int endY) {
        float startToEnd = this.sumTransitions(startX, startY, endX, endY);
        int scaledX = startX - (endX - startX);
        BitMatrix image = (BitMatrix) this.value;
        int roundedScaledY = 0;
        float ratio;

        if (scaledX < 0) {
            ratio = (float) startX / (startX - scaledX);
            scaledX = 0;
        } else {
            int widthBound = image.width;
            if (scaledX >= widthBound) {
                ratio = (float) (widthBound - 1 - startX) / (scaledX - startX);
                scaledX = widthBound - 1;
            } else {
                ratio = 1.0F;
            }
        }

        float startYFloat = startY;
        int scaledY = (int) (startYFloat - (endY - startY) * ratio);
        float ratioY;
        // A second clip on y shortens the vector again by ratioY, and the end x is recomputed from
        // it, so the end point stays on the mirrored line.
        if (scaledY < 0) {
            ratioY = startYFloat / (startY - scaledY);
        } else {
            int rowsFloat = image.height;
            if (scaledY >= rowsFloat) {
                ratioY = (float) (rowsFloat - 1 - startY) / (scaledY - startY);
                roundedScaledY = rowsFloat - 1;
            } else {
                roundedScaledY = scaledY;
                ratioY = 1.0F;
            }
        }

        float endToScaled = this.sumTransitions(startX, startY, (int) ((scaledX - startX) * ratioY + startX), roundedScaledY);
        return startToEnd + endToScaled - 1.0F;
    }

    /**
     * Scores the segment in both directions on integer-truncated coordinates. With both scores
     * present the result is their sum over 14, the same as their mean over 7. When one is NaN the
     * other alone is divided by 7, and when both are NaN the result is NaN.
     */
    public float averageCrossScore(ResultPoint start, ResultPoint end) {
        int startX = (int) start.x;
        int startY = (int) start.y;
        int endX = (int) end.x;
        int endY = (int) end.y;
        float forward = this.computeBidirectionalScore(startX, startY, endX, endY);
        float reverse = this.computeBidirectionalScore((int) end.x, endY, (int) start.x, startY);
        if (Float.isNaN(forward)) {
            return reverse / 7.0F;
        }
        if (Float.isNaN(reverse)) {
            return forward / 7.0F;
        }
        return (forward + reverse) / 14.0F;
    }

    /**
     * Requires value to be a BitMatrix. Searches a window of half-width expectedModules *
     * moduleSize around the center, clipped to the image, for light-dark-light runs that the
     * PatternDetector accepts. It returns the first candidate handleCandidate confirms; failing
     * that, the first entry in detector.candidates; if that list is empty, NotFoundException.
     */
    public Detection findPatternCenter(float moduleSize, int centerX, int centerY, float expectedModules) throws NotFoundException {
        int halfSpan = (int) (expectedModules * moduleSize);
        int left = Math.max(0, centerX - halfSpan);
        BitMatrix image = (BitMatrix) this.value;
        int right = Math.min(image.width - 1, centerX + halfSpan);
        // A window narrower than three modules in either direction fails at once. For example,
        // moduleSize 4 and expectedModules 5 give halfSpan 20, so at centerX 2 the window is
        // 0..22, which still passes (22 >= 12).
        if ((float) (right - left) < moduleSize * 3.0F) {
            throw NotFoundException.getNotFoundInstance();
        }

        int top = Math.max(0, centerY - halfSpan);
        int bottom = Math.min(image.height - 1, centerY + halfSpan);
        if ((float) (bottom - top) < moduleSize * 3.0F) {
            throw NotFoundException.getNotFoundInstance();
        }

        PatternDetector detector = new PatternDetector((BitMatrix) this.value, left, top, right - left, bottom - top, moduleSize);
        int searchWidth = detector.width;
        int searchLeft = detector.startX;
        int searchRight = searchWidth + searchLeft;
        int searchHeight = detector.height;
        int centerRow = searchHeight / 2 + detector.startY;
        int[] stateCount = new int[3];

        // Scan rows alternately below and above the center
        for (int count = 0; count < searchHeight; ++count) {
            int row;
            // count 0, 1, 2, 3 and 4 give rows center, center-1, center+1, center-2 and center+2,
            // since (count + 1) / 2 is 0, 1, 1, 2 and 2.
            if ((count & 1) == 0) {
                row = centerRow + (count + 1) / 2;
            } else {
                row = centerRow - (count + 1) / 2;
            }

            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;

            // Leading light pixels are skipped, so every row scan starts on a dark pixel.
            int column = searchLeft;
            while (column < searchRight && !detector.image.get(column, row)) {
                column += 1;
            }

            // viewPort is the run state: 1 counts the dark run and 2 the light run after it.
            // stateCount[0] holds the light run before it, carried over from the previous triple.
            int viewPort = 0;
            while (column < searchRight) {
                if (detector.image.get(column, row)) {
                    if (viewPort == 1) {
                        stateCount[1] += 1;
                    } else if (viewPort == 2) {
                        // A dark pixel after a light run closes a triple, which is tested. The
                        // counts then shift left: the old right light run becomes the new left
                        // one, and a new dark run starts at 1.
                        if (detector.matchesRatio(stateCount)) {
                            Detection found = detector.handleCandidate(row, column, stateCount);
                            if (found != null) {
                                return found;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        viewPort = 1;
                    } else {
                        viewPort += 1;
                        stateCount[viewPort] += 1;
                    }
                } else {
                    if (viewPort == 1) {
                        viewPort += 1;
                    }
                    stateCount[viewPort] += 1;
                }

                column += 1;
            }

            // A triple still open at the row's right edge is tested too, reported at searchRight.
            if (detector.matchesRatio(stateCount)) {
                Detection found = detector.handleCandidate(row, searchRight, stateCount);
                if (found != null) {
                    return found;
                }
            }
        }

        ArrayList candidates = detector.candidates;
        if (candidates.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }

        return (Detection) candidates.get(0);
    }

    /**
     * Requires value to be a BitMatrix. Walks from the start toward the target and stops at the
     * third colour change: first to light, then to dark, then to light again. It returns
     * ByteStreams.distance from the start to that pixel. When the line ends after only two
     * changes, the distance to one step past the end is returned; otherwise NaN.
     */
    public float sumTransitions(int fromX, int fromY, int toX, int toY) {
        // Steep lines swap the axes, so the loop always steps one pixel along the longer axis and
        // visits each major coordinate once.
        boolean isSteep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startMajor;
        int endMajor;
        int startMinor;
        int endMinor;
        if (isSteep) {
            startMajor = fromY;
            endMajor = toY;
            startMinor = fromX;
            endMinor = toX;
        } else {
            startMajor = fromX;
            endMajor = toX;
            startMinor = fromY;
            endMinor = toY;
        }
        int deltaMajor = Math.abs(endMajor - startMajor);
        int deltaMinor = Math.abs(endMinor - startMinor);
        // error starts at minus half the major length, so minor steps once the running minor delta
        // passes the midpoint. From (0,0) to (4,2) the walk visits (0,0), (1,0), (2,1), (3,1) and
        // (4,2).
        int error = -deltaMajor / 2;
        int minorStep = -1;
        int direction = startMajor < endMajor ? 1 : -1;
        if (startMinor < endMinor) {
            minorStep = 1;
        }
        // end is one past endMajor, so the end pixel itself is visited.
        int end = endMajor + direction;
        int minor = startMinor;
        int transitions = 0;
        // Bresenham walk counting color changes along the line
        for (int major = startMajor; major != end; major += direction) {
            int x = isSteep ? minor : major;
            int y = isSteep ? major : minor;
            boolean isDark = transitions == 1;
            if (isDark == ((BitMatrix) this.value).get(x, y)) {
                if (transitions == 2) {
                    return ByteStreams.distance(major, minor, startMajor, startMinor);
                }
                transitions++;
            }
            error += deltaMinor;
            if (error > 0) {
                // Once minor has reached endMinor it cannot step further, so the walk stops early.
                if (minor == endMinor) {
                    break;
                }
                minor += minorStep;
                error -= deltaMajor;
            }
        }
        // Two changes seen means the final dark run reached the line's end, and its distance is
        // measured to end, one past endMajor.
        if (transitions == 2) {
            return ByteStreams.distance(end, endMinor, startMajor, startMinor);
        }
        return Float.NaN;
    }

    /**
     * Requires value to be a ListHolder. Retained listeners are left in place. Others are removed
     * while the list's monitor is held, so the removal does not interleave with other code locked
     * on the same list; removing an absent listener changes nothing.
     */
    public void removeListener(ServiceState listener) {
        Object arrayList;
        if (!listener.retained) {
            ListHolder listHolder = (ListHolder) this.value;
            arrayList = listHolder.listeners;
            synchronized ((ArrayList) arrayList) {
                ((ArrayList) listHolder.listeners).remove(listener);
            }
        }
    }

    public void onReset() {
    }

    /**
     * Rethrows any throwable unchanged. The cast to T is unchecked and erased, so a checked
     * exception passes without a throws clause at the caller. The RuntimeException return type
     * only lets callers write throw sneakyThrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
