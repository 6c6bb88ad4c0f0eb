package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.api.AccessRole;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;

import common.ProviderValues;
import components.ZapIconLambda;
import app.settings.AccessState;
import app.settings.TrafficInfo;
import app.settings.TrafficUtils;
import app.camera.quirks.AppSupport;
import app.camera.quirks.LazyProvider;

import java.time.Instant;

public abstract class HomeScreenKt {

    public static final float DefaultDimAlpha;

    public static final void SubscriptionStatus(AccessRole role, H5.a_2 onClick, String loginLabel, SubscriptionInfo info,
            H5.a_2 onSubscribe, TrafficInfo traffic, H5.a_2 onLogin, boolean compact, F0.q_2 composer, int i, int i2) {
        String statusText = "Проверяем доступ…";
        AccessState accessState = AccessState.None;
        AccessState limit = AccessState.Limit;
        composer.a0(274041123);
        // Each parameter has a 3-bit slot in i3, starting at bit 1 (mask 6, then 48, 384 and so
        // on). Bit n of i2 means parameter n takes its default, and its slot is then forced to
        // both bits. Otherwise, if the caller left the slot at 0, the composer's check stores 4
        // when it returns true and 2 when it returns false.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (composer.g(role) ? 4 : 2) : i;
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.i(onClick) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.g(loginLabel) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.g(info) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        if (i7 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.i(onSubscribe) ? 16384 : 8192;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.g(traffic) ? 131072 : 65536;
        }
        int i9 = i2 & 64;
        if (i9 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.i(onLogin) ? 1048576 : 524288;
        }
        int i10 = i2 & 128;
        if (i10 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composer.h(compact) ? 8388608 : 4194304;
        }
        // 4793491 is 0x492493: bit 0 plus the low bit of all eight slots. The body is skipped only
        // when every slot reads exactly 2 (bit pattern 0x492492), bit 0 is clear, and composer.B()
        // also holds.
        if ((i3 & 4793491) == 4793490 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            // Default callbacks are created only when the stored value equals the empty marker.
            // Later passes then get back the same ProviderValues(16) instance instead of a new
            // one.
            if (i4 != 0) {
                composer.Y(1849434622);
                Object rememberedValue = composer.L();
                if (rememberedValue == empty) {
                    rememberedValue = new ProviderValues(16);
                    composer.j0(rememberedValue);
                }
                onClick = (H5.a_2) rememberedValue;
                composer.p(false);
            }
            if (i5 != 0) {
                loginLabel = null;
            }
            if (i6 != 0) {
                info = null;
            }
            if (i7 != 0) {
                composer.Y(1849434622);
                Object rememberedValue2 = composer.L();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ProviderValues(16);
                    composer.j0(rememberedValue2);
                }
                onSubscribe = (H5.a_2) rememberedValue2;
                composer.p(false);
            }
            if (i8 != 0) {
                traffic = null;
            }
            if (i9 != 0) {
                onLogin = null;
            }
            if (i10 != 0) {
                compact = false;
            }
            composer.Y(1360535917);
            R0.g_2 startCenter = R0.c_2.g0;
            R0.p_2 base = R0.m_2.a;
            // A given message replaces the whole status block
            if (loginLabel != null) {
                R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), 20, 4);
                float spacing = 8;
                R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(rowModifier, spacing, spacing);
                p0.K_2 arrangement = p0.i.a;
                p0.d0_2 bodyPolicy = p0.c0_2.a(new p0.f_2(spacing), startCenter, composer, 54);
                int ck = composer.P;
                F0.p0_2 bodyLocals = composer.m();
                R0.p_2 bodyMod = R0.a_2.c(composer, bodyM);
                p1.k_2.U.getClass();
                p1.i bodyFactory = p1.j_2.b;
                composer.c0();
                if (composer.O_3) {
                    composer.l(bodyFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
                F0.c_2.z(composer, p1.j_2.e, bodyLocals);
                p1.h_2 bodyReuse = p1.j_2.g;
                if (composer.O_3 || !I5.l_2.a(composer.L(), ck)) {
                    f.d_2.t(ck, composer, ck, bodyReuse);
                }
                F0.c_2.z(composer, p1.j_2.d, bodyMod);

                IconSet infoIcon = IconSet.Shield;
                long infoIconTint = ThemeColors2.ivoryWhite;
                AppSupport.renderIcon(infoIcon, infoIconTint, androidx.compose.foundation.layout.d_2.i(base, 16), 0.0F,
                        composer, 390, 8);

                E1.m_2 infoFont = VariableFonts.variableFamilyAlias;
                long infoSize = F.c_2.C(12);
                long infoLine = F.c_2.C(17);
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                // (i3 >> 6) & 14 carries the loginLabel slot (bits 7 to 9) into the text call's
                // first slot. 3072 marks its fourth slot (infoSize) with both bits.
                C0.t0_2.b(loginLabel, new LayoutWeightElement(1.0F, true), infoIconTint, infoSize, null, infoFont, 0L,
                        null, infoLine, 0, false, 0, 0, null, composer, (i3 >> 6 & 14) | 3072, 6, 129968);
                // These two calls pair with the c0 and the Y(1360535917) opened above. The early
                // return skips the p(false) further down, so the group must be closed here.
                composer.p(true);
                composer.p(false);

                F0.v0_2 tail = composer.t();
                // Every exit stores a SubscriptionScreenContent with the original i and i2 and the
                // arguments after defaults were applied. Only the last value (0 to 3) differs
                // between paths.
                if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 0);
                return;
            }
            // This closes Y(1360535917) on the path where loginLabel is null.
            composer.p(false);

            composer.Y(1360561312);
            // Trial banner with remaining time and traffic usage
            if ((role == null || !role.isCloseRole()) && info != null && info.isTrial && info.isActive) {
                RestrictionInfo ri = info.restriction;
                AccessState accessState2;
                if (ri != null) {
                    String reason = ri.reason;
                    if (reason != null) {
                        // The "abuse_limit" test runs before "abuse_". A reason that satisfies
                        // both tests maps to Limit, not Ban. A null restriction or a null reason
                        // leaves the state at None.
                        if (Q5.v_2.A0(reason, "abuse_limit", false)) {
                            accessState2 = limit;
                        } else if (Q5.v_2.A0(reason, "abuse_", false)) {
                            accessState2 = AccessState.Ban;
                        } else {
                            accessState2 = AccessState.Trial;
                        }
                    } else {
                        accessState2 = accessState;
                    }
                } else {
                    accessState2 = accessState;
                }

                // The banner is drawn only for None or Limit. Ban and plain Trial fall through to
                // the generic status block below, as does any close role.
                if (accessState2 == accessState || accessState2 == limit) {
                    String end = info.endDate;
                    if (end != null) {
                        Instant now = Instant.now();
                        end = remainingTime(end, now);
                    } else {
                        end = null;
                    }

                    String seg;
                    // If endDate is null, or remainingTime gives no text, the label stays "Пробный
                    // период" without a remaining time.
                    if (end != null) {
                        seg = "Пробный · осталось ".concat(end);
                    } else {
                        seg = "Пробный период";
                    }
                    String trialLine = seg;

                    String trialSub;
                    if (traffic != null) {
                        X5.U_2 state = TrafficUtils.sharedState;
                        String total = TrafficUtils.formatBytes(traffic.totalBytes);
                        String used = TrafficUtils.formatBytes(traffic.usedBytes);
                        // When both formatted values pass the " ГБ" test, the unit is dropped from
                        // the used part and kept only on the total. With no traffic there is no
                        // sub-line and no usage row.
                        trialSub = A.f_2.k(Q5.v_2.s0(used, " ГБ") && Q5.v_2.s0(total, " ГБ")
                                ? Q5.o_2.U0(used, " ГБ") : used, " из ", total);
                    } else {
                        trialSub = null;
                    }

                    R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.c(base, 1.0F), 20, 4);
                    R0.p_2 content;
                    // In compact mode the block gets no click handler and no description.
                    // Otherwise the whole block calls onSubscribe, and its description joins the
                    // trial line and the traffic line with ". ", then adds ". Оформить подписку".
                    if (compact) {
                        content = base;
                    } else {
                        String desc = A.f_2.j(u5.n_2.G0(u5.l_2.s0(new String[]{trialLine, trialSub}), ". ", null, null, null, 62),
                                ". Оформить подписку");
                        content = l4.b_2.J(base, false, desc, 0, null, null, onSubscribe, 29);
                    }
                    R0.p_2 contentMod = bodyM.f(content);
                    float spacing = 8;
                    R0.p_2 bodyMod = androidx.compose.foundation.layout.a_2.j(contentMod, spacing, spacing);

                    p0.K_2 arrangement = p0.i.a;
                    p0.s_2 bodyPolicy = p0.r_2.a(new p0.f_2(6), R0.c_2.i0, composer, 6);
                    int ck2 = composer.P;
                    F0.p0_2 bodyLocals = composer.m();
                    R0.p_2 bodyFinal = R0.a_2.c(composer, bodyMod);
                    p1.k_2.U.getClass();
                    p1.i bodyFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(bodyFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
                    F0.c_2.z(composer, p1.j_2.e, bodyLocals);
                    p1.h_2 ck2Reuse = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), ck2)) {
                        f.d_2.t(ck2, composer, ck2, ck2Reuse);
                    }
                    F0.c_2.z(composer, p1.j_2.d, bodyFinal);

                    p0.b_2.b(null, p0.i.e, new p0.f_2(2), null, 0, 0,
                        N0.f_2.e(1658072400, new SubscribeStatusRow(compact, trialLine), composer), composer, 1573296, 57);

                    composer.Y(1906973048);
                    if (traffic != null && trialSub != null) {
                        R0.p_2 rmod = androidx.compose.foundation.layout.a_2.m(base, 24, 0.0F, 0.0F, 0.0F, 14);
                        // (i3 >> 15) & 14 moves the traffic slot (bits 16 to 18) into UsageRow's
                        // first slot. 0x180 marks its third slot (rmod) with both bits. The
                        // trialSub slot stays 0, so UsageRow evaluates it on its own.
                        int tsop = 0x180 | ((i3 >> 15) & 14);
                        UsageRow(traffic, trialSub, rmod, composer, tsop);
                    }
                    // The first call closes Y(1906973048). The other two close the banner row and
                    // Y(1360561312) before the return.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);

                    F0.v0_2 tail = composer.t();
                    if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 1);
                    return;
                }
            }

            // On fall-through this closes Y(1360561312). The banner path closes it at its own exit
            // instead.
            composer.p(false);
            // Managing roles that are not limited show nothing here
            if (I5.l_2.a(role != null ? role.role : null, "manage") && !role.isCloseRole()) {
                F0.v0_2 tail = composer.t();
                if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 2);
                return;
            }

            // Roles other than close roles keep the "Проверяем доступ…" text. A null owner, or one
            // that passes the N0 check, is shown as "владелец".
            if (role != null && role.isCloseRole()) {
                String owner = role.ownerName;
                if (owner == null || Q5.o_2.N0(owner)) {
                    owner = "владелец";
                }
                statusText = "Только VPN. Подпиской управляет ".concat(owner);
            }
            R0.p_2 teal = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float horizontal = 20;
            float vertical = 4;
            R0.p_2 labelMod = l4.b_2.J(androidx.compose.foundation.layout.a_2.j(teal, horizontal, vertical), false,
                    statusText, 0, null, null, onClick, 29);
            float spacing = 8;
            R0.p_2 bodyM = androidx.compose.foundation.layout.a_2.j(labelMod, spacing, spacing);
            p0.K_2 arrangement = p0.i.a;
            p0.d0_2 bodyPolicy2 = p0.c0_2.a(new p0.f_2(spacing), startCenter, composer, 54);
            int ck3 = composer.P;
            F0.p0_2 bodyLocals = composer.m();
            R0.p_2 bodyMod = R0.a_2.c(composer, bodyM);
            p1.k_2.U.getClass();
            p1.i bodyFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(bodyFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, bodyPolicy2);
            F0.c_2.z(composer, p1.j_2.e, bodyLocals);
            p1.h_2 reuse = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), ck3)) {
                f.d_2.t(ck3, composer, ck3, reuse);
            }
            F0.c_2.z(composer, p1.j_2.d, bodyMod);

            IconSet shield = IconSet.Shield;
            long warmSand = ThemeColors2.warmSand;
            AppSupport.renderIcon(shield, warmSand, androidx.compose.foundation.layout.d_2.i(base, 16), 0.0F, composer, 390, 8);

            long icoColor = ThemeColors2.accentColor;
            E1.m_2 boldFont = VariableFonts.variableFamilyAlias;
            long tsSize = F.c_2.C(12);
            long lhSize = F.c_2.C(17);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement iconBodyMod = new LayoutWeightElement(1.0F, true);
            C0.t0_2.b(statusText, iconBodyMod, icoColor, tsSize, null, boldFont, 0L, null, lhSize, 0, false, 0, 0, null, composer, 3072, 6, 129968);
            composer.p(true);

            // Members without their own account get a sign-in link
            if (role != null && role.isCloseRole() && onLogin != null) {
                long ts3 = F.c_2.C(12);
                long lh3 = F.c_2.C(17);
                E1.u_2 loginWeight = E1.u_2.c0;
                R0.p_2 loginMod = androidx.compose.foundation.layout.a_2.m(base, 44, 0.0F, horizontal, vertical, 2);

                composer.Y(5004770);
                boolean insert = (i3 & 3670016) == 1048576;
                Object rv2 = composer.L();
                if (insert || rv2 == empty) {
                    rv2 = new LazyProvider(onLogin, 11);
                    composer.j0(rv2);
                }
                H5.a_2 loginClick = (H5.a_2) rv2;
                composer.p(false);

                R0.p_2 safePad = androidx.compose.foundation.layout.a_2.j(
                        l4.b_2.J(loginMod, false, null, 0, null, null, loginClick, 31), spacing, 6);
                C0.t0_2.b("Войти в аккаунт, чтобы управлять подпиской", safePad, warmSand, ts3, loginWeight, boldFont, 0L, null, lh3, 0, false, 0, 0, null, composer, 199686, 6, 129936);
            }
        }
        F0.v0_2 tail = composer.t();
        if (tail != null) tail.d = new SubscriptionScreenContent(role, onClick, loginLabel, info, onSubscribe, traffic, onLogin, compact, i, i2, 3);
    }

    public static final void AccessActionButton(ConnectionStatusRef connection, H5.a_2 onOpenCabinet, F0.q_2 composer, int i) {
        composer.a0(1061928881);
        // connection.ordinal() is read before anything else, so a null connection throws
        // NullPointerException.
        int i2 = (i & 6) == 0 ? i | (composer.e(connection.ordinal()) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composer.i(onOpenCabinet) ? 32 : 16;
        }
        // 19 covers bit 0 and the low bits of both slots, and the value 18 means both slots read
        // 2.
        if ((i2 & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            p0.d_2 bodyP = p0.i.e;
            p0.f_2 bodyS = new p0.f_2(8);
            p0.b_2.b(androidx.compose.foundation.layout.a_2.j(p0.b_2.m(androidx.compose.foundation.layout.d_2.c(R0.m_2.a,
                    1.0F)), 20, 10), bodyP, bodyS, null, 0, 0,
                    N0.f_2.e(365016726, new ComposeBlock(2, onOpenCabinet, connection), composer), composer, 1573296, 56);
        }
        F0.v0_2 tail = composer.t();
        if (tail != null) tail.d = new ContentLambda(connection, onOpenCabinet, i, 1);
    }

    public static final void ZapIcon(int i, F0.q_2 composer) {
        composer.a0(2008349886);
        // With i == 0 no bit is set, so the body is skipped whenever composer.B() holds.
        if (i == 0 && composer.B()) {
            composer.R();
        } else {
            R0.h_2 center = R0.c_2.a0;
            R0.m_2 outerMod = R0.m_2.a;
            R0.p_2 ret = androidx.compose.foundation.layout.d_2.i(outerMod, 34);
            Y0.p_2[] brushes = new Y0.p_2[2];
            long color2a = Y0.l_2.c(4282199930L);
            brushes[0] = new Y0.p_2(color2a);
            long color2b = Y0.l_2.c(4280165200L);
            brushes[1] = new Y0.p_2(color2b);
            R0.p_2 combined = androidx.compose.foundation.a_2.b(ret, x4.d_2.x(u5.o_2.h0(brushes), 0.0F, 0.0F, 14),
                    v0.e_2.a(11), 4);

            n1.H_2 bodyPolicy = p0.n_2.d(center, false);
            int compoundKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 bodyMod = R0.a_2.c(composer, combined);
            p1.k_2.U.getClass();
            p1.i factory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, bodyPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap);
            p1.h_2 reuse = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compoundKeyHash)) {
                f.d_2.t(compoundKeyHash, composer, compoundKeyHash, reuse);
            }
            F0.c_2.z(composer, p1.j_2.d, bodyMod);

            AppSupport.renderIcon(IconSet.Zap, ThemeColors2.headerBrush, androidx.compose.foundation.layout.d_2.i(outerMod, 17), 0.0F, composer, 0x186, 8);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ZapIconLambda(i, 12);
        }
    }

    public static final void CabinetButton(H5.a_2 onClick, F0.q_2 composer, int i) {
        composer.a0(-286342821);
        // The onClick check runs even when the caller already filled slot 0. The skip test looks
        // only at bits 0 and 1.
        int flags = i | (composer.i(onClick) ? 4 : 2);
        if ((flags & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            String label = "Кабинет";
            IconSet icon = IconSet.UserRound;
            String cd = "Открыть кабинет";
            // 438 is 6 | 48 | 384, which marks the label, icon and description slots with both
            // bits. flags << 9 moves the onClick slot from bits 1 to 3 into bits 10 to 12, the
            // fourth slot. For example, a 4 in slot 0 becomes 2048.
            ActionChip(label, icon, cd, onClick, composer, 438 | ((flags << 9) & 7168));
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionDispatcher(i, 2, onClick);
        }
    }

    public static final void AccessScaffold(ConnectionStatusRef selectedMode, H5.a_2 onModeChange, N0.e_2 header, N0.e_2 body, N0.e_2 actions, N0.e_2 snackbar, F0.q_2 composer, int i) {
        composer.a0(1188744165);
        int i2 = (i & 6) == 0 ? i | (composer.e(selectedMode.ordinal()) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composer.i(onModeChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(header) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(body) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(actions) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(snackbar) ? 131072 : 65536;
        }
        // 74899 is 0x12493: bit 0 plus the low bit of the six slots. 74898 is the case where every
        // slot reads 2 and bit 0 is clear.
        if ((i2 & 74899) == 74898 && composer.B()) {
            composer.R();
        } else {
            // snackbar is passed first and the parameter order differs from this method's own. The
            // content lambda's constructor order must be kept as written.
            p0.b_2.a(androidx.compose.foundation.layout.d_2.c, null,
                    N0.f_2.e(2053261391, new ScaffoldContentLambda(snackbar, selectedMode, onModeChange, header, actions, body), composer),
                    composer, 3078);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScaffoldLambda(selectedMode, onModeChange, header, body, actions, snackbar, i);
        }
    }
}
