/*
 * Bundles unrelated behaviors behind four untyped fields whose meaning depends on how the instance
 * was built. The typeface constructor fills a table of two chars per metadata entry and indexes
 * every entry. getInstance keeps one shared instance holding four trackers. b and c do AES-GCM
 * decryption: b parses a header and derives the key that c then uses for each segment. e, q, w and
 * y evaluate a per-index animation source into vectors that are created lazily and then reused.
 * getBounds memoizes a map lookup for the last target.
 */
package app.tracker;

import android.content.Context;
import android.graphics.Typeface;

import I5.j_2;

import L.Y_2;

import U5.l_2;

import g0.I_2;

import app.compat.A_2;
import app.compat.q_2;
import app.compat.w0_2;

import j4.m_2;
import j4.s_2;
import j4.z_2;

import q2.r_2;
import q2.u_2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeyedCipherState implements w0_2, z_2 {
    public static KeyedCipherState instance;
    public Object config;
    public Object source;
    public Object cache;
    public Object scratch;

    public KeyedCipherState(Typeface typefaceLoaded, r2.b_2 boldAxes) {
        this.config = typefaceLoaded;
        this.source = boldAxes;
        // Receives every metadata entry added in the loop below.
        this.cache = new r_2(1024);
        int listOffset = boldAxes.a(6);
        int i;
        if (listOffset != 0) {
            // The position of field 6 is its offset plus the table start W, the int stored there
            // points forward to the vector, and the vector's first int is its length; an absent
            // field (offset 0) gives an empty list. For example, offset 8 with W 100 gives
            // position 108, and a stored 20 puts the vector at 128.
            int fieldPosition = listOffset + boldAxes.W;
            int vectorStart = ((ByteBuffer) boldAxes.Z).getInt(fieldPosition) + fieldPosition;
            i = ((ByteBuffer) boldAxes.Z).getInt(vectorStart);
        } else {
            i = 0;
        }
        // Two chars per entry leave room for a surrogate pair, so entry k always starts at index
        // 2k; a codepoint below U+10000 uses only the first of its two slots.
        this.scratch = new char[i * 2];
        int countOffset = boldAxes.a(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + boldAxes.W;
            int vectorStart = ((ByteBuffer) boldAxes.Z).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) boldAxes.Z).getInt(vectorStart);
        } else {
            count = 0;
        }
        // each entry puts its codepoint into the char table and is indexed by its codepoints
        for (int index = 0; index < count; index++) {
            u_2 metadata = new u_2(this, index);
            r2.c_2 item = metadata.b();
            int codepointOffset = item.a(4);
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.Z).getInt(codepointOffset + item.W) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) this.scratch, charIndex);
            r2.c_2 table = metadata.b();
            int lengthOffset = table.a(16);
            int length;
            if (lengthOffset != 0) {
                int fieldPosition = lengthOffset + table.W;
                int vectorStart = ((ByteBuffer) table.Z).getInt(fieldPosition) + fieldPosition;
                length = ((ByteBuffer) table.Z).getInt(vectorStart);
            } else {
                length = 0;
            }
            // The check receives length > 0, so an entry whose field 16 is absent or empty fails
            // it.
            u5.z_2.w("invalid metadata codepoint length", length > 0);
            r2.c_2 table2 = metadata.b();
            int lengthOffset2 = table2.a(16);
            int length2;
            if (lengthOffset2 != 0) {
                int fieldPosition = lengthOffset2 + table2.W;
                int vectorStart = ((ByteBuffer) table2.Z).getInt(fieldPosition) + fieldPosition;
                length2 = ((ByteBuffer) table2.Z).getInt(vectorStart);
            } else {
                length2 = 0;
            }
            // The entry is indexed over positions 0 through length - 1, so an entry of three
            // codepoints passes 0 and 2.
            int end = length2 - 1;
            ((r_2) this.cache).a(metadata, 0, end);
        }
    }

    public KeyedCipherState(Object tracker, H5.f_2 lambda1, H5.f_2 lambda2, l_2 dispatcher) {
        this.source = tracker;
        this.scratch = (j_2) lambda1;
        this.cache = (j_2) lambda2;
        this.config = dispatcher;
    }

    public KeyedCipherState(j0.r_2 springSet) {
        this.source = springSet;
    }

    public KeyedCipherState(A_2 spec) {
        // Wraps spec into the per-index source that e, q, w and y query for each dimension.
        this(new I4.c_2(29, spec));
    }

    /**
     * Only the first call builds the instance, binding all four trackers to the application
     * context; later calls return that instance and ignore their arguments. Synchronizing on the
     * class keeps two threads from building two instances.
     */
    public static synchronized KeyedCipherState getInstance(Context context, c0.c_2 taskExecutor) {
        if (instance == null) {
            KeyedCipherState keyedCipherState = new KeyedCipherState();
            final Context applicationContext = context.getApplicationContext();
            keyedCipherState.source = new BatteryTracker(applicationContext, taskExecutor);
            keyedCipherState.scratch = new NetworkTracker(applicationContext, taskExecutor);
            keyedCipherState.cache = new StorageTracker(applicationContext, taskExecutor);
            keyedCipherState.config = new ChargingTracker(applicationContext, taskExecutor);
            instance = keyedCipherState;
        }
        return instance;
    }

    @Override
    public synchronized void b(ByteBuffer header, byte[] aad) throws GeneralSecurityException {
        // The remaining header must be exactly e() bytes long, and its first byte must equal that
        // same value. The reads below consume 1 + a + 7 bytes, for example 24 when a is 16.
        if (header.remaining() != ((j4.e_2) this.config).e()) {
            throw new InvalidAlgorithmParameterException("Invalid header length");
        }
        if (header.get() != ((j4.e_2) this.config).e()) {
            throw new GeneralSecurityException("Invalid ciphertext");
        }
        // The seven bytes after the salt are kept in cache, and c feeds them into every segment's
        // GCM parameters.
        this.cache = new byte[7];
        byte[] salt = new byte[((j4.e_2) this.config).a];
        header.get(salt);
        header.get((byte[]) this.cache);
        j4.e_2 cipherParams = (j4.e_2) this.config;
        byte[] key = cipherParams.e;
        int keySize = cipherParams.a;
        // The key comes from the parameters' d and e, this header's salt and the aad, with output
        // length a, the same size used for the salt.
        byte[] derivedKey = m_2.c(cipherParams.d, key, salt, aad, keySize);
        this.source = new SecretKeySpec(derivedKey, "AES");
        // b must finish before c, because c reads the key, the kept bytes and the cipher that
        // these lines store.
        this.scratch = (Cipher) s_2.b.a.p("AES/GCM/NoPadding");
    }

    @Override
    public synchronized void c(ByteBuffer in, int noncePrefix, boolean associatedData, ByteBuffer out) throws GeneralSecurityException {
        // Each call builds fresh parameters from the kept bytes, noncePrefix and associatedData
        // and re-initializes the one Cipher, so it can serve every segment. Mode 2 is
        // Cipher.DECRYPT_MODE, and doFinal throws AEADBadTagException when the GCM tag does not
        // match.
        GCMParameterSpec spec = j4.e_2.i((byte[]) this.cache, noncePrefix, associatedData);
        ((Cipher) this.scratch).init(2, (SecretKeySpec) this.source, spec);
        ((Cipher) this.scratch).doFinal(in, out);
    }

    /**
     * Calls a() on the plan's registration a and attaches a K.d_2 tagged 0 that carries onCancel.
     * Registration c is optional and gets tag 1 with no callback. Registration b is handled, with
     * tag 2 and onCancel2, only when plan.f holds more than one element.
     */
    public void applyChanges() {
        a.a_2.k();
        D3.b_2 holder = (D3.b_2) this.scratch;
        holder.getClass();
        a.a_2.k();
        K.a_2 plan = (K.a_2) holder.Z;
        Objects.requireNonNull(plan);
        F.w0_2 onCancel = (F.w0_2) holder.Y_3;
        Objects.requireNonNull(onCancel);
        F.w0_2 onCancel2 = (F.w0_2) holder.X;
        Y_2 registration = plan.a;
        Objects.requireNonNull(registration);
        registration.a();
        Y_2 registration2 = plan.a;
        Objects.requireNonNull(registration2);
        Q.f_2.d(registration2.e).a(new K.d_2(onCancel, 0), u5.z_2.l0());
        Y_2 secondary = plan.c;
        if (secondary != null) {
            secondary.a();
            Q.f_2.d(plan.c.e).a(new K.d_2(null, 1), u5.z_2.l0());
        }
        if (plan.f.size() > 1) {
            Y_2 extra = plan.b;
            if (extra != null) {
                extra.a();
                Q.f_2.d(plan.b.e).a(new K.d_2(onCancel2, 2), u5.z_2.l0());
            }
        }
        ((K.f_2) this.cache).getClass();
    }

    @Override
    public long e(q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        // The overall duration is the longest per-dimension duration, so 300 and 500 give 500; a
        // vector with no dimensions gives 0.
        int n = initialValue.b();
        long maxDuration = 0;
        for (int i = 0; i < n; i++) {
            maxDuration = Math.max(
                maxDuration,
                ((j0.r_2) this.source).get(i).d(
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            );
        }
        return maxDuration;
    }

    public s0.b_2 getBounds(Object target) {
        // One-entry memo: a repeat call with the same target object, compared by identity, returns
        // the remembered result without touching the map.
        s0.b_2 current = (s0.b_2) this.config;
        if (this.cache == target && current != null) {
            return current;
        }
        I_2 map = (I_2) this.scratch;
        Object found = map.g(target);
        // A target seen for the first time gets a new entry whose a and b are set from the
        // defaults in source. Later changes to that entry live in the map, not in the defaults.
        if (found == null) {
            s0.b_2 bounds = new s0.b_2();
            found = bounds;
            s0.b_2 defaults = (s0.b_2) this.source;
            bounds.a = defaults.a;
            bounds.b = defaults.b;
            map.l(target, found);
        }
        s0.b_2 result = (s0.b_2) found;
        this.cache = target;
        this.config = result;
        return result;
    }

    @Override
    public q_2 q(q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        // The end-velocity vector is created once from initialVelocity and then reused, so every
        // call refills and returns the same object, one dimension per element of source.
        if ((q_2) this.config == null) {
            this.config = initialVelocity.c();
        }
        if ((q_2) this.config == null) {
            I5.l_2.k("endVelocityVector");
            throw null;
        }
        int size = ((q_2) this.config).b();
        for (int i = 0; i < size; i++) {
            if ((q_2) this.config == null) {
                I5.l_2.k("endVelocityVector");
                throw null;
            }
            ((q_2) this.config).e(
                i,
                ((j0.r_2) this.source).get(i).e(
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            );
        }
        if ((q_2) this.config == null) {
            I5.l_2.k("endVelocityVector");
            throw null;
        }
        return (q_2) this.config;
    }

    @Override
    public q_2 w(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        // The value vector is built from initialValue on first use and then reused, so a caller
        // holding the previous result sees it overwritten. Dimension i is evaluated at
        // playTimeNanos from element i of source.
        if ((q_2) this.scratch == null) {
            this.scratch = initialValue.c();
        }
        if ((q_2) this.scratch == null) {
            I5.l_2.k("valueVector");
            throw null;
        }
        int size = ((q_2) this.scratch).b();
        for (int i = 0; i < size; i++) {
            if ((q_2) this.scratch == null) {
                I5.l_2.k("valueVector");
                throw null;
            }
            ((q_2) this.scratch).e(
                i,
                ((j0.r_2) this.source).get(i).b(
                    playTimeNanos,
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            );
        }
        if ((q_2) this.scratch == null) {
            I5.l_2.k("valueVector");
            throw null;
        }
        return (q_2) this.scratch;
    }

    @Override
    public q_2 y(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        // Same lazy, reused pattern as the value vector, except that this velocity vector starts
        // from initialVelocity and is filled by each element's c.
        if ((q_2) this.cache == null) {
            this.cache = initialVelocity.c();
        }
        if ((q_2) this.cache == null) {
            I5.l_2.k("velocityVector");
            throw null;
        }
        int size = ((q_2) this.cache).b();
        for (int i = 0; i < size; i++) {
            if ((q_2) this.cache == null) {
                I5.l_2.k("velocityVector");
                throw null;
            }
            ((q_2) this.cache).e(
                i,
                ((j0.r_2) this.source).get(i).c(
                    playTimeNanos,
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            );
        }
        if ((q_2) this.cache == null) {
            I5.l_2.k("velocityVector");
            throw null;
        }
        return (q_2) this.cache;
    }

    public KeyedCipherState() {}
}
