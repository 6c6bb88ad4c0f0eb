/*
 * One-argument function object, shared through NEXT_REFERENCE, whose m casts its argument to
 * Q5.j_2 and returns that object's c() result.
 */
package app.jobs;

import Q5.j_2;

public final class NextMatchFunction extends I5.j_2 implements H5.c_2 {
    public static final NextMatchFunction NEXT_REFERENCE = new NextMatchFunction(1, j_2.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object m(Object obj) {
        j_2 matchResult = (j_2) obj;
        I5.l_2.e(matchResult, "p0");
        return matchResult.c();
    }

    public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
