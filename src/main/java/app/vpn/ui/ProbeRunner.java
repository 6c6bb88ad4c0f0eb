/*
 * Runs a single latency probe as a coroutine body and returns either a PingSample or the result of
 * PingDiagnostics.classifyError. The mode ordinal chooses the path. Ordinal 0 sends a UDP datagram
 * when request.udp is set and otherwise uses the activity's TCP probe, ordinal 2 sends an ICMP
 * echo, and any other ordinal uses the TCP probe. invokeSuspend has no suspension point, so it
 * runs to completion in one call and blocks its thread on DNS and socket I/O. Every socket it
 * opens is closed before it returns.
 */
package app.vpn.ui;

import android.net.Network;
import android.os.Build;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import app.camera.quirks.AppSupport;
import app.settings.PingDiagnostics;
import app.settings.PingMethod;
import app.settings.PingSample;
import app.tunnel.LatencyEndpoint;

import com.welvarel.vpn.ui.HomeActivity;

import java.io.FileDescriptor;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Measures the latency to an endpoint over UDP, ICMP echo or the activity's TCP probe. */
public final class ProbeRunner extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public final PingMethod mode;
    public final LatencyEndpoint request;
    public final Network network;
    public final HomeActivity activity;

    public ProbeRunner(PingMethod pingMethod, LatencyEndpoint latencyEndpoint, Network network, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.mode = pingMethod;
        this.request = latencyEndpoint;
        this.network = network;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit. The scope
        // argument is only cast and never reaches create's result.
        return ((ProbeRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProbeRunner(this.mode, this.request, this.network, this.activity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i;
        // Rethrows when resumed with a failure result; on a normal start the value is Unit and
        // this passes.
        ResultKt.throwOnFailure(obj);
        int ordinal = this.mode.ordinal();
        HomeActivity activity = this.activity;
        LatencyEndpoint request = this.request;
        Network network = this.network;
        if (ordinal != 0) {
            if (ordinal == 2) {
                String str = request.address;
                Intrinsics.checkNotNullParameter(str, "host");
                // i4 carries the result in milliseconds and 0 means failure. It starts at 1 so
                // that a reply measured at 0 ms still yields a positive sample.
                int i4 = 1;
                // Leaving the block by break probe keeps i4. Reaching its end sets i4 to 0, which
                // happens when there is no IPv4 address or when any exception is thrown, including
                // one from Os.close.
                probe:
                {
                    try {
                        // Resolves through the given network when there is one, and falls back to
                        // the system resolver when there is no network or that lookup yields null.
                        InetAddress[] inetAddressArr = network != null ? network.getAllByName(str) : null;
                        if (inetAddressArr == null) {
                            inetAddressArr = InetAddress.getAllByName(str);
                        }
                        Intrinsics.checkNotNull(inetAddressArr);
                        int length = inetAddressArr.length;
                        int i3 = 0;
                        InetAddress inetAddress;
                        // Takes the first IPv4 address in resolver order, and any IPv6 entries
                        // before it are skipped.
                        while (true) {
                            if (i3 >= length) {
                                inetAddress = null;
                                break;
                            }
                            inetAddress = inetAddressArr[i3];
                            if (inetAddress instanceof Inet4Address) {
                                break;
                            }
                            i3++;
                        }
                        if (inetAddress != null) {
                            // The finally below closes this socket on every path, including the
                            // early break after a failed poll.
                            FileDescriptor socket = Os.socket(OsConstants.AF_INET, OsConstants.SOCK_DGRAM, OsConstants.IPPROTO_ICMP);
                            try {
                                if (network != null) {
                                    network.bindSocket(socket);
                                }
                                // From API 29 a receive timeout is set through AndroidApiCompat.
                                // Below 29 the poll further down waits at most 3000 ms before
                                // reading.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    AndroidApiCompat.setReceiveTimeout(socket, AndroidApiCompat.defaultTimeout());
                                }
                                Os.connect(socket, inetAddress, 0);
                                // Echo request header (type 8, sequence 1) followed by a random payload
                                byte[] bArr = new byte[24];
                                new SecureRandom().nextBytes(bArr);
                                bArr[0] = 8;
                                bArr[1] = 0;
                                bArr[2] = 0;
                                bArr[3] = 0;
                                bArr[4] = 0;
                                bArr[5] = 0;
                                bArr[6] = 0;
                                bArr[7] = 1;
                                // Internet checksum over all 24 bytes
                                int progressionLastElement = AppSupport.lastOfRange(0, 23, 2);
                                int i5 = 0;
                                if (progressionLastElement >= 0) {
                                    int i6 = 0;
                                    while (true) {
                                        int i7 = i6 + 2;
                                        i5 += ((bArr[i6] & 255) << 8) + ((bArr[i6 + 1]) & 255);
                                        if (i6 == progressionLastElement) {
                                            break;
                                        }
                                        i6 = i7;
                                    }
                                }
                                // Folds carries above 16 bits back into the low half; for example,
                                // 0x2A0F3 becomes 0x2 + 0xA0F3 = 0xA0F5. The loop repeats in case
                                // the fold itself carries.
                                while ((i5 >>> 16) != 0) {
                                    i5 = (i5 >>> 16) + (i5 & 65535);
                                }
                                int i8 = (i5 ^ (-1)) & 65535;
                                bArr[2] = (byte) (i8 >>> 8);
                                bArr[3] = (byte) i8;
                                // Timing starts just before the write, so resolution and socket
                                // setup are not counted.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Os.write(socket, bArr, 0, 24);
                                if (Build.VERSION.SDK_INT < 29) {
                                    StructPollfd structPollfd = new StructPollfd();
                                    structPollfd.fd = socket;
                                    structPollfd.events = (short) OsConstants.POLLIN;
                                    // No event within 3000 ms, or an event without POLLIN, ends
                                    // the probe with i4 = 0.
                                    if (Os.poll(new StructPollfd[]{structPollfd}, 3000) <= 0 || (structPollfd.revents & OsConstants.POLLIN) == 0) {
                                        i4 = 0;
                                        break probe;
                                    }
                                }
                                byte[] bArr2 = new byte[512];
                                int read = Os.read(socket, bArr2, 0, 512);
                                // A reply matches when it is an echo reply and bytes 6..23 equal the request's
                                boolean matches = read == 24 && bArr2[0] == 0 && bArr2[1] == 0;
                                if (matches) {
                                    N5.b_2 range = u5.z_2.Q0(6, 24);
                                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                        N5.c_2 it = range.iterator();
                                        while (it.Y) {
                                            int nextInt = it.a();
                                            if (bArr[nextInt] != bArr2[nextInt]) {
                                                matches = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (matches) {
                                    // For example, 17 ms elapsed gives 17, while 0 ms leaves i4 at
                                    // its initial 1.
                                    int elapsedRealtime2 = (int) (SystemClock.elapsedRealtime() - elapsedRealtime);
                                    if (elapsedRealtime2 >= 1) {
                                        i4 = elapsedRealtime2;
                                    }
                                } else {
                                    i4 = 0;
                                }
                            } finally {
                                Os.close(socket);
                            }
                            break probe;
                        }
                    } catch (Exception unused) {
                    }
                    i4 = 0;
                }
                // A positive i4 becomes a sample carrying that value, and 0 becomes a "no_reply"
                // sample.
                return i4 > 0 ? new PingSample(null, i4, 6) : new PingSample("no_reply", 0, 4);
            } else {
                return HomeActivity.access$probeTcp(activity, request.address, request.port, network);
            }
        } else if (!request.udp) {
            return HomeActivity.access$probeTcp(activity, request.address, request.port, network);
        } else {
            SecureRandom secureRandom = SignatureValidator.random;
            String str2 = request.address;
            int i9 = request.port;
            Intrinsics.checkNotNullParameter(str2, "host");
            InetAddress inetAddress2;
            // A failure in either resolver returns a "dns" classified error before any socket is
            // opened.
            try {
                InetAddress[] inetAddressArr2 = network != null ? network.getAllByName(str2) : null;
                if (inetAddressArr2 == null) {
                    inetAddressArr2 = InetAddress.getAllByName(str2);
                }
                Intrinsics.checkNotNull(inetAddressArr2);
                inetAddress2 = (InetAddress) u5.l_2.t0(inetAddressArr2);
            } catch (Exception e) {
                return PingDiagnostics.classifyError("dns", e);
            }
            // Two fresh 8-byte random ids are written into the datagram, and both are passed to
            // isValidPacket with each reply.
            byte[] bArr3 = new byte[8];
            SecureRandom secureRandom2 = SignatureValidator.random;
            secureRandom2.nextBytes(bArr3);
            byte[] bArr4 = new byte[8];
            secureRandom2.nextBytes(bArr4);
            // Probe datagram: long header, version 0xfafafafa, two random 8-byte ids, padded to 1200 bytes
            byte[] bArr5 = new byte[1200];
            bArr5[0] = -64;
            bArr5[1] = -6;
            bArr5[2] = -6;
            bArr5[3] = -6;
            bArr5[4] = -6;
            bArr5[5] = 8;
            u5.l_2.k0(bArr3, bArr5, 6, 0, 0, 12);
            bArr5[14] = 8;
            u5.l_2.k0(bArr4, bArr5, 15, 0, 0, 12);
            // try-with-resources closes the socket on every return inside, including the bind
            // failure.
            try (DatagramSocket datagramSocket = new DatagramSocket()) {
                if (network != null) {
                    try {
                        network.bindSocket(datagramSocket);
                    } catch (Exception e2) {
                        // A bind failure is reported under "bind" rather than "udp", which keeps
                        // it apart from send and receive errors.
                        return PingDiagnostics.classifyError("bind", e2);
                    }
                }
                datagramSocket.connect(new InetSocketAddress(inetAddress2, i9));
                datagramSocket.setSoTimeout(3000);
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                datagramSocket.send(new DatagramPacket(bArr5, 1200));
                i = 0;
                byte[] bArr6 = new byte[1500];
                DatagramPacket datagramPacket = new DatagramPacket(bArr6, 1500);
                // Loops until a valid reply arrives or the 3000 ms budget is spent, and each
                // receive gets only the time left; for example, 1200 ms after sending the timeout
                // becomes 1800. A receive that times out throws and is reported through the "udp"
                // classifier, so the "timeout" sample is returned only when the budget runs out at
                // the top of the loop.
                while (i == 0) {
                    long elapsedRealtime4 = (3000 - (SystemClock.elapsedRealtime() - elapsedRealtime3));
                    if (elapsedRealtime4 <= 0) {
                        break;
                    }
                    datagramSocket.setSoTimeout((int) elapsedRealtime4);
                    datagramSocket.receive(datagramPacket);
                    SecureRandom secureRandom3 = SignatureValidator.random;
                    if (SignatureValidator.isValidPacket(bArr6, datagramPacket.getLength(), bArr3, bArr4)) {
                        int elapsedRealtime5 = (int) (SystemClock.elapsedRealtime() - elapsedRealtime3);
                        // Clamped to at least 1, so a reply in under 1 ms still counts as success.
                        i = elapsedRealtime5 >= 1 ? elapsedRealtime5 : 1;
                    }
                    // Restores the full buffer length, because receive shrinks the packet's length
                    // to the last datagram's size, and a shorter limit would truncate the next
                    // reply.
                    datagramPacket.setLength(1500);
                }
                if (i > 0) {
                    return new PingSample(null, i, 6);
                }
                return new PingSample("timeout", 0, 4);
            } catch (Exception e3) {
                return PingDiagnostics.classifyError("udp", e3);
            }
        }
    }
}
