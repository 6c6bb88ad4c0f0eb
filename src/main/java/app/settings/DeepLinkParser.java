/*
 * Classifies pasted text into one ParseResult variant through an ordered chain of checks, and the
 * first check that matches returns. The checks run in this order: pairing code, bare APK token,
 * direct APK download URL, then a URL found anywhere in the text. The host and query of that URL
 * decide between ApkKey, Handoff, LinkToken and Invalid with a LinkStatus reason. Host allow-lists
 * come from knownHosts and trustedHosts, which merge fixed sets with HostConfig values on each
 * call. baseHosts is filled once in the static initializer, and exceptions raised while the URL is
 * handled become Invalid NOT_LINK.
 */
package app.settings;

import java.net.URI;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cooldown.HostConfig;
import app.ui.home.SubscriptionChecks;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Разбор введённого или вставленного текста: код входа, ключ APK,
 * ссылка подключения или ссылка подписки. Ссылки принимаются только
 * с известных хостов.
 */
public final class DeepLinkParser {
    public static final DeepLinkParser INSTANCE = new DeepLinkParser();
    /**
     * Filled once in the static initializer from HostConfig.API_ENDPOINTS. knownHosts adds it to
     * the current API hosts on every call.
     */
    public static final Set<String> baseHosts;

    public static String generatePairingCode() {
        Object obj = new SecureRandom();
        char[] cArrChars = new char[12];
        for (int i = 0; i < 12; i++) {
            cArrChars[i] = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(((Random) obj).nextInt(32));
        }
        return new String(cArrChars);
    }

    public static ParseResult parse(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Texts over 2048 characters are refused up front as NOT_LINK. This happens before
        // trimming, so long whitespace padding also counts toward the limit.
        if (raw.length() > 2048) {
            return new Invalid(LinkStatus.NOT_LINK);
        }
        CharSequence charSequenceTrim = Q5.o_2.h1(raw);
        String trimmedRaw = charSequenceTrim.toString();
        // An input that is empty after Q5.o_2.h1 is reported as EMPTY rather than NOT_LINK.
        if (trimmedRaw.length() == 0) {
            return new Invalid(LinkStatus.EMPTY);
        }
        // Код входа: снимаем префикс схемы, пробелы и дефисы, приводим к верхнему регистру.
        Pattern patternCompile = Pattern.compile("^linkapp-login:", 66);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        // Flag value 66 is CASE_INSENSITIVE with UNICODE_CASE, so the prefix is removed in any
        // letter case. The ^ anchor removes it only at the very start.
        String strReplaceAll = patternCompile.matcher(trimmedRaw).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        Pattern patternCompile2 = Pattern.compile("[\\s-]");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher((CharSequence) strReplaceAll).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String strToUpperCase = strReplaceAll2.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(strToUpperCase, "toUpperCase(...)");
        // Example: linkapp-login:abcd-efgh-jk23 becomes ABCDEFGHJK23, 12 characters, and yields a
        // PairingCode. A 0 or 1 anywhere fails the check. This check runs first, so any input that
        // reduces to 10 to 32 such characters becomes a PairingCode even if it also fits a later
        // pattern.
        Pattern patternCompile3 = Pattern.compile("^[A-Z2-9]{10,32}$");
        Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(...)");
        if (patternCompile3.matcher(strToUpperCase).matches()) {
            return new PairingCode(strToUpperCase);
        }
        // The bare-token check uses trimmedRaw, not the upper-cased copy, so the token keeps its
        // case. Exactly 43 letters, digits, underscores or hyphens are required.
        Pattern patternCompile4 = Pattern.compile("^[A-Za-z0-9_-]{43}$");
        Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(...)");
        if (patternCompile4.matcher(trimmedRaw).matches()) {
            return new ApkKey(trimmedRaw);
        }
        // The direct download URL is matched case-sensitively against fixed cabinet hosts, with
        // nothing allowed after .apk. Group 1 is the same 43-character token and becomes the
        // ApkKey.
        Pattern patternCompile5 = Pattern.compile("^https://cabinet\\.(?:alpha-site\\.example|beta-site\\.example|site(?:one|two)-(?:pro|tech)\\.example)/api/cabinet/auth/device/android/download/([A-Za-z0-9_-]{43})\\.apk$");
        Intrinsics.checkNotNullExpressionValue(patternCompile5, "compile(...)");
        Matcher matcherMatcher2 = patternCompile5.matcher(trimmedRaw);
        Intrinsics.checkNotNullExpressionValue(matcherMatcher2, "matcher(...)");
        Q5.j_2 directApkMatch = (matcherMatcher2.matches() ? new Q5.j_2(matcherMatcher2, trimmedRaw) : null);
        if (directApkMatch != null) {
            return new ApkKey((String) ((Q5.i) directApkMatch.a()).get(1));
        }
        // Finds an http, https or linkapp URL anywhere in the text, in any letter case, running up
        // to the next whitespace. A link inside a longer message is therefore still found.
        Pattern patternCompile6 = Pattern.compile("(?:https?|linkapp)://[^\\s]+", 66);
        Intrinsics.checkNotNullExpressionValue(patternCompile6, "compile(...)");
        Matcher matcherMatcher3 = patternCompile6.matcher(trimmedRaw);
        Intrinsics.checkNotNullExpressionValue(matcherMatcher3, "matcher(...)");
        Q5.j_2 urlMatch = SubscriptionChecks.findMatch(matcherMatcher3, 0, trimmedRaw);
        if (urlMatch == null) {
            Pattern patternCompile7 = Pattern.compile("^[a-z][a-z0-9+.-]*://", 66);
            Intrinsics.checkNotNullExpressionValue(patternCompile7, "compile(...)");
            LinkStatus schemelessReason = patternCompile7.matcher(trimmedRaw).find() ? LinkStatus.OTHER_APP : LinkStatus.NOT_LINK;
            return new Invalid(schemelessReason);
        }
        String strGroup = urlMatch.a.group();
        Intrinsics.checkNotNullExpressionValue(strGroup, "group(...)");
        String rawUrl = Q5.o_2.k1(strGroup, '.', ',', ';', ')', ']', '>', '\"', '\'', (char) 187);
        Pattern httpUpgrade = Pattern.compile("^http://", 66);
        Intrinsics.checkNotNullExpressionValue(httpUpgrade, "compile(...)");
        // http is upgraded to https so that plain links pass the https checks below. linkapp URLs
        // are left as they are.
        String httpsUrl = httpUpgrade.matcher((CharSequence) rawUrl).replaceAll("https://");
        Intrinsics.checkNotNullExpressionValue(httpsUrl, "replaceAll(...)");
        Locale ROOT2 = Locale.ROOT;
        try {
            // new URI throws URISyntaxException on malformed text, and the catch at the end turns
            // that into NOT_LINK.
            URI directUri = new URI(httpsUrl);
            String lowerCase = directUri.getHost();
            if (lowerCase != null) {
                Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT");
                String strToLowerCase = lowerCase.toLowerCase(ROOT2);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                lowerCase = strToLowerCase;
            }
            String direct = lowerCase;
            // Хост из списка, и в authority нет ни порта, ни данных пользователя.
            boolean areEqual = (direct == null || !(trustedHosts().contains(direct) || knownHosts().contains(direct))) ? false : Intrinsics.areEqual(directUri.getRawAuthority() == null ? null : directUri.getRawAuthority().toLowerCase(ROOT2), direct);
            boolean isConnectOnTrustedHost = Q5.v_2.t0(directUri.getScheme(), "https") && areEqual && Intrinsics.areEqual(directUri.getRawPath(), "/miniapp/connect-v3.html");
            // The app-scheme form needs the authority to be exactly link, compared
            // case-sensitively, and an empty path or a single slash. It does not consult the host
            // lists at all.
            boolean isAppSchemeHandoff = Q5.v_2.t0(directUri.getScheme(), "linkapp") && Intrinsics.areEqual(directUri.getRawAuthority(), "link") && u5.l_2.I0(new String[]{"", "/"}).contains(directUri.getRawPath() == null ? "" : directUri.getRawPath());
            String rawQuery = directUri.getRawQuery() == null ? "" : directUri.getRawQuery();
            char[] cArr = new char[1];
            cArr[0] = '&';
            Iterable<String> parts = Q5.o_2.X0(rawQuery, cArr, 6);
            ArrayList directParams = new ArrayList(u5.p_2.n0(parts, 10));
            for (String part : parts) {
                // Name and value are decoded as UTF-8 with URLDecoder, which turns + into a space.
                // A broken % escape makes it throw IllegalArgumentException, which ends in
                // NOT_LINK through the catch.
                t5.j_2 pair = new t5.j_2(URLDecoder.decode(Q5.o_2.d1(part, '='), "UTF-8"), URLDecoder.decode(Q5.o_2.a1(part, '=', ""), "UTF-8"));
                directParams.add(pair);
            }
            // Groups values by name in first-seen order and keeps every value of a repeated name.
            // Later checks read the first value of apk, login or subscription.
            LinkedHashMap grouped = new LinkedHashMap();
            for (Object element : directParams) {
                Object obj = ((t5.j_2) element).W;
                Object destination = grouped.get(obj);
                if (destination == null) {
                    destination = new ArrayList();
                    grouped.put(obj, destination);
                }
                ((List) destination).add(((t5.j_2) element).X);
            }
            List list = (List) grouped.get("for");
            if (list == null) {
                list = u5.v_2.W;
            }
            // Параметр for=close отключает передачу ключа и кода входа.
            boolean forClose = false;
            for (Object forValue : list) {
                if (Q5.v_2.t0(Q5.o_2.h1((String) forValue).toString(), "close")) {
                    forClose = true;
                    break;
                }
            }
            // apk is tried before login, so with both present and a valid apk, ApkKey wins. An
            // invalid apk falls through to login, and if neither is valid the subscription check
            // below still runs.
            if ((isConnectOnTrustedHost || isAppSchemeHandoff) && !forClose) {
                List list2 = (List) grouped.get("apk");
                if (list2 != null) {
                    String strFirstOrNull = (String) u5.n_2.Q0(list2);
                    if (strFirstOrNull != null) {
                        // matches() needs the whole value to fit, so the pattern has no anchors.
                        // Only the first apk value is checked.
                        Pattern patternCompile8 = Pattern.compile("[A-Za-z0-9_-]{43}");
                        Intrinsics.checkNotNullExpressionValue(patternCompile8, "compile(...)");
                        if (!patternCompile8.matcher(strFirstOrNull).matches()) {
                            strFirstOrNull = null;
                        }
                        if (strFirstOrNull != null) {
                            return new ApkKey(strFirstOrNull);
                        }
                    }
                }
                List list3 = (List) grouped.get("login");
                if (list3 != null) {
                    String strFirstOrNull2 = (String) u5.n_2.Q0(list3);
                    if (strFirstOrNull2 != null) {
                        Pattern patternCompile9 = Pattern.compile("[\\s-]");
                        Intrinsics.checkNotNullExpressionValue(patternCompile9, "compile(...)");
                        // login is normalised like a typed code but without stripping a prefix.
                        // For example, abcd-efgh-23 becomes ABCDEFGH23, ten characters, and yields
                        // a Handoff.
                        String strReplaceAll3 = patternCompile9.matcher((CharSequence) strFirstOrNull2).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(strReplaceAll3, "replaceAll(...)");
                        Locale ROOT3 = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(ROOT3, "ROOT");
                        String strToUpperCase2 = strReplaceAll3.toUpperCase(ROOT3);
                        Intrinsics.checkNotNullExpressionValue(strToUpperCase2, "toUpperCase(...)");
                        Pattern patternCompile10 = Pattern.compile("[A-Z2-9]{10,32}");
                        Intrinsics.checkNotNullExpressionValue(patternCompile10, "compile(...)");
                        if (!patternCompile10.matcher(strToUpperCase2).matches()) {
                            strToUpperCase2 = null;
                        }
                        if (strToUpperCase2 != null) {
                            return new Handoff(strToUpperCase2);
                        }
                    }
                }
            }
            List list4 = (List) grouped.get("subscription");
            String subParam = list4 != null ? (String) u5.n_2.Q0(list4) : null;
            // A non-empty first subscription value replaces the whole link as the candidate. It is
            // not upgraded from http, so such a value must itself be https to pass.
            String strInputPath = subParam == null || subParam.length() == 0 ? httpsUrl : subParam;
            URI uri = new URI(strInputPath);
            String lowerCase2 = uri.getHost();
            if (lowerCase2 != null) {
                Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT");
                String strToLowerCase2 = lowerCase2.toLowerCase(ROOT2);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "toLowerCase(...)");
                lowerCase2 = strToLowerCase2;
            }
            String host = lowerCase2;
            // This check uses knownHosts only, so a host that appears solely in trustedHosts ends
            // as FOREIGN_LINK here.
            if (Q5.v_2.t0(uri.getScheme(), "https") && host != null && knownHosts().contains(host)) {
                String authority = uri.getRawAuthority();
                if (authority != null) {
                    Intrinsics.checkNotNullExpressionValue(ROOT2, "ROOT");
                    authority = authority.toLowerCase(ROOT2);
                    Intrinsics.checkNotNullExpressionValue(authority, "toLowerCase(...)");
                }
                // As above, a port or user info in the authority makes it differ from host, and
                // the link is not accepted.
                if (Intrinsics.areEqual(authority, host)) {
                    String path = uri.getRawPath();
                    String pathStr = path == null ? "" : path;
                    if (pathStr.length() == 0 || pathStr.equals("/")) {
                        return new Invalid(LinkStatus.NOT_LINK);
                    }
                    String normalizedPath = Q5.o_2.U0(pathStr, "/");
                    StringBuilder stringBuilder = new StringBuilder("https://");
                    stringBuilder.append(host);
                    stringBuilder.append(normalizedPath);
                    String token = stringBuilder.toString();
                    // Tokens longer than 512 characters are refused.
                    if (token.length() > 512) {
                        return new Invalid(LinkStatus.NOT_LINK);
                    }
                    return new LinkToken(token);
                }
            }
            // Any other scheme, an unknown host, or an authority with a port or user info ends
            // here.
            return new Invalid(LinkStatus.FOREIGN_LINK);
        } catch (Exception unused) {
            // Any exception inside this try gives NOT_LINK, so malformed links come back as a
            // result instead of an exception.
            return new Invalid(LinkStatus.NOT_LINK);
        }
    }

    static {
        // Базовые хосты API из конфигурации.
        baseHosts = u5.n_2.b1(HostConfig.API_ENDPOINTS);
    }

    /**
     * Builds a new set on each call from baseHosts and the lower-cased HostConfig.getApiHosts
     * values. If that call or the loop throws, only baseHosts is used. baseHosts entries are
     * merged as stored, without lower-casing.
     */
    public static LinkedHashSet knownHosts() {
        Object safePublicHosts;
        try {
            Iterable<String> hosts = HostConfig.getApiHosts();
            Collection lowered = new ArrayList(u5.p_2.n0(hosts, 10));
            for (String it : hosts) {
                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                String strToLowerCase = it.toLowerCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                lowered.add(strToLowerCase);
            }
            safePublicHosts = (List) lowered;
        } catch (Throwable th) {
            safePublicHosts = ResultKt.createFailure(th);
        }
        return u5.D_2.p0(baseHosts, (Iterable) (safePublicHosts instanceof Result.Failure ? u5.v_2.W : safePublicHosts));
    }

    /**
     * Follows the same pattern as knownHosts for cabinet hosts. It returns the two fixed cabinet
     * names plus the lower-cased HostConfig.getCabinetUrls values, or the fixed names alone when
     * that call throws.
     */
    public static LinkedHashSet trustedHosts() {
        Object safePublicHosts;
        // Постоянные хосты кабинета плюс хосты кабинета из конфигурации.
        Set устраиваемыеКабинеты = u5.l_2.I0(new String[]{"cabinet.alpha-site.example", "cabinet.beta-site.example"});
        try {
            Iterable<String> hosts = HostConfig.getCabinetUrls();
            Collection lowered = new ArrayList(u5.p_2.n0(hosts, 10));
            for (String it : hosts) {
                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                String strToLowerCase = it.toLowerCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                lowered.add(strToLowerCase);
            }
            safePublicHosts = (List) lowered;
        } catch (Throwable th) {
            safePublicHosts = ResultKt.createFailure(th);
        }
        return u5.D_2.p0(устраиваемыеКабинеты, (Iterable) (safePublicHosts instanceof Result.Failure ? u5.v_2.W : safePublicHosts));
    }
}
