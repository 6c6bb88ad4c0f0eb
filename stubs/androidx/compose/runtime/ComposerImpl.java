// Stand-in for androidx.compose.runtime.ComposerImpl (it replaces the runtime's own class, which is never run here;
// the code reaches it as F0.q_2 and under the other names that extend it): runs a composition the way the compiled Compose code expects. Groups (restart/replace/movable/node/defaults) are kept
// in a tree with their remembered slots, matched by key and position on every pass; skipping is never taken, so bodies
// always run; state writes recompose the whole tree (standin.compose.ComposeRoot). Nodes are recorded, nothing is drawn.
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposeRoot;
import standin.compose.UiNode;
import F0.B_2;
import F0.l_2;
import F0.p0_2;
import F0.q_2;
import F0.v0_2;

public class ComposerImpl implements Composer, runtime.ComposerHandle, runtime.ComposeContext, F0.Composer {
    /** compoundKeyHash (R8 name P) */
    public int P;
    /** inserting (R8 name O_3) */
    public boolean O_3;
    /** compoundKeyHash, as the renamed callers read it */
    public int compoundKeyHash;
    /** inserting, as the renamed callers read it */
    public boolean inserting;

    /** One group of the slot tree. */
    public static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        boolean isNode;
        v0_2 scope;
        Map<Object, Object> provided;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int savedHash;
        final Map<Object, Object> locals;
        int slot;
        int child;

        Frame(Group group, boolean inserting, int savedHash, Map<Object, Object> locals) {
            this.group = group;
            this.inserting = inserting;
            this.savedHash = savedHash;
            this.locals = locals;
        }
    }

    final ComposeRoot root;
    final Group rootGroup = new Group(100, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Object> remembering = new ArrayList<>();
    private final ArrayList<Object> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private boolean firstPass = true;

    protected ComposerImpl(ComposeRoot root) {
        this.root = root;
    }

    // ---- driving (used by ComposeRoot) ----

    /** Runs content over the slot tree once; dispatchObservers() follows. */
    public void composeRoot(Function2 content, Map<Object, Object> rootLocals) {
        stack.clear();
        P = 0;
        Frame top = new Frame(rootGroup, firstPass, 0, new HashMap<>(rootLocals));
        stack.add(top);
        sync(firstPass);
        try {
            content.invoke(this, Integer.valueOf(1));
        } finally {
            while (stack.size() > 1) {
                end();
            }
            trim(top);
            stack.clear();
            firstPass = false;
        }
    }

    /** Forgets every remembered value (composition disposed). */
    public void disposeAll() {
        disposeGroup(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        dispatchObservers();
    }

    public Group rootGroup() {
        return rootGroup;
    }

    /** Nodes emitted under a group, in order (used to build the inspectable tree). */
    public static void collectNodes(Group g, UiNode parent) {
        for (Group c : g.children) {
            if (c.isNode && c.node != null) {
                c.node.children.clear();
                c.node.parent = parent;
                parent.children.add(c.node);
                collectNodes(c, c.node);
            } else {
                collectNodes(c, parent);
            }
        }
    }

    /** Runs after a pass: onForgotten, onRemembered (effects start), then side effects. */
    public void dispatchObservers() {
        ArrayList<Object> forget = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            ((RememberObserver) forget.get(i)).onForgotten();
        }
        ArrayList<Object> remember = new ArrayList<>(remembering);
        remembering.clear();
        for (Object o : remember) {
            ((RememberObserver) o).onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 e : effects) {
            e.invoke();
        }
    }

    // ---- groups ----

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private Group start(int key, Object dataKey, boolean node) {
        Frame f = top();
        Group parent = f.group;
        Group g = null;
        if (!f.inserting) {
            for (int i = f.child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && c.isNode == node && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, c);
                    }
                    break;
                }
            }
        }
        boolean inserting = f.inserting || g == null;
        if (g == null) {
            g = new Group(key, dataKey);
            g.isNode = node;
            parent.children.add(f.child, g);
        }
        f.child++;
        int saved = P;
        P = Integer.rotateLeft(P, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        Map<Object, Object> locals = f.locals;
        if (g.provided != null && !g.provided.isEmpty()) {
            locals = new HashMap<>(locals);
            locals.putAll(g.provided);
        }
        stack.add(new Frame(g, inserting, saved, locals));
        sync(inserting);
        return g;
    }

    private Group end() {
        Frame f = stack.remove(stack.size() - 1);
        trim(f);
        P = f.savedHash;
        sync(stack.isEmpty() ? false : top().inserting);
        return f.group;
    }

    private void sync(boolean nowInserting) {
        O_3 = nowInserting;
        inserting = nowInserting;
        compoundKeyHash = P;
    }

    private void trim(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) {
            disposeGroup(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void disposeGroup(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            disposeGroup(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.released = true;
        }
    }

    /**
     * A RememberObserver stored by updateRememberedValue, as the runtime keeps it: only such a slot
     * is told it is remembered and forgotten; the same object met as a changed() key is a plain value.
     */
    private static final class Remembered {
        final Object value;

        Remembered(Object value) {
            this.value = value;
        }
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            Object value = ((Remembered) slot).value;
            if (!remembering.remove(value)) {
                forgetting.add(value);
            }
        }
    }

    private Object nextSlot() {
        Frame f = top();
        if (f.inserting) {
            return l_2.a;
        }
        if (f.slot < f.group.slots.size()) {
            Object slot = f.group.slots.get(f.slot++);
            return slot instanceof Remembered ? ((Remembered) slot).value : slot;
        }
        f.group.slots.add(l_2.a);
        f.slot++;
        return l_2.a;
    }

    private void updateValue(Object value, boolean remember) {
        Object slot = remember && value instanceof RememberObserver ? new Remembered(value) : value;
        Frame f = top();
        if (f.inserting) {
            f.group.slots.add(f.slot++, slot);
        } else {
            Object old = f.group.slots.set(f.slot - 1, slot);
            if (!(old instanceof Remembered && ((Remembered) old).value == value)) {
                forget(old);
            } else if (slot instanceof Remembered) {
                return;
            }
        }
        if (slot instanceof Remembered) {
            remembering.add(value);
        }
    }

    /** The node of the innermost node group (what Updater.set applies to). */
    public UiNode currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return null;
    }

    /** Provides composition locals for the group that is started here (ended by endProviders). */
    public void startProviding(Map<Object, Object> values) {
        Frame f = top();
        Group g = start(201, null, false);
        g.provided = values;
        Frame nf = top();
        HashMap<Object, Object> merged = new HashMap<>(f.locals);
        merged.putAll(values);
        stack.set(stack.size() - 1, new Frame(g, nf.inserting, nf.savedHash, merged));
    }

    public Object consumeLocal(Object local, Object fallback) {
        Map<Object, Object> locals = top().locals;
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return fallback;
    }

    public Map<Object, Object> localsSnapshot() {
        return new HashMap<>(top().locals);
    }

    public ComposeRoot getRoot() {
        return root;
    }

    // ---- obfuscated members ----

    /** getSkipping: never skip, so every body runs. */
    public boolean B() {
        return false;
    }

    /** rememberedValue */
    public Object L() {
        return nextSlot();
    }

    /** updateRememberedValue */
    public void j0(Object value) {
        updateValue(value, true);
    }

    /** shouldExecute(parametersChanged, flags) */
    public boolean O(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd */
    public void R() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    /** startDefaults */
    public void T() {
        start(-127, null, false);
    }

    /** endDefaults */
    public void q() {
        end();
    }

    /** getDefaultsInvalid */
    public boolean z() {
        return false;
    }

    /** startMovableGroup */
    public void V(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    /** startReplaceGroup */
    public void Y(int key) {
        start(key, null, false);
    }

    /** startRestartGroup */
    public q_2 a0(int key) {
        Group g = start(key, null, false);
        if (g.scope == null) {
            g.scope = new v0_2(root);
        }
        return (q_2) this;
    }

    /** endRestartGroup */
    public v0_2 t() {
        Group g = end();
        return g.scope;
    }

    /** startReusableNode */
    public void c0() {
        start(125, null, true);
    }

    /** createNode */
    public void l(Function0 factory) {
        // Calls the factory at once and keeps its result on the group, with no check; Compose
        // throws unless it is inserting and hands node creation to the applier.
        Group g = top().group;
        Object made = factory.invoke();
        g.node = made instanceof UiNode ? (UiNode) made : new UiNode(made);
    }

    /** useNode */
    public void m0() {
        // Makes an empty UiNode when the group has none, with no check; Compose throws when
        // useNode is called while inserting.
        Group g = top().group;
        if (g.node == null) {
            g.node = new UiNode(null);
        }
    }

    /** end(isNode) */
    public void p(boolean isNode) {
        end();
    }

    /** changed(Object) */
    public boolean g(Object value) {
        Object prev = nextSlot();
        if (prev == l_2.a || !Objects.equals(prev, value)) {
            updateValue(value, false);
            return true;
        }
        return false;
    }

    /** changed(boolean) */
    public boolean h(boolean value) {
        return g(Boolean.valueOf(value));
    }

    /** changed(float) */
    public boolean d(float value) {
        return g(Float.valueOf(value));
    }

    /** changed(int) */
    public boolean e(int value) {
        return g(Integer.valueOf(value));
    }

    /** changed(long) */
    public boolean f(long value) {
        return g(Long.valueOf(value));
    }

    /** changedInstance */
    public boolean i(Object value) {
        Object prev = nextSlot();
        if (prev != value) {
            updateValue(value, false);
            return true;
        }
        return false;
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        if (local instanceof B_2) {
            return consumeLocal(local, ((B_2) local).defaultValue());
        }
        return consumeLocal(local, null);
    }

    /** currentCompositionLocalMap */
    public p0_2 m() {
        return new p0_2(localsSnapshot());
    }

    /** apply(value, block) on the current node */
    public void a(Object value, Function2 block) {
        // The block runs at once on currentNode(), which is null when no node group is open;
        // Compose records it and runs it on the applier's current node when changes are applied.
        UiNode node = currentNode();
        block.invoke(node, value);
    }

    // ---- androidx.compose.runtime.Composer ----

    @Override
    public Applier<?> getApplier() {
        // Returns no applier; Compose returns the Applier that node changes go through.
        return null;
    }

    @Override
    public boolean getInserting() {
        return O_3;
    }

    /**
     * Compose answers true when the group can be skipped because its inputs are unchanged; this
     * always answers false.
     */
    @Override
    public boolean getSkipping() {
        return false;
    }

    /**
     * Compose can answer true, which makes compiled code recompute default arguments; this always
     * answers false.
     */
    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).group.scope != null) {
                return stack.get(i).group.scope;
            }
        }
        return null;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return getRecomposeScope();
    }

    @Override
    public int getCompoundKeyHash() {
        return P;
    }

    @Override
    public long getCompositeKeyHashCode() {
        return P;
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        end();
    }

    /** end(isNode) under the readable name the joined HomeScreenKt pieces call it by (p). */
    public void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        end();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    @Override
    public void endMovableGroup() {
        end();
    }

    @Override
    public void startDefaults() {
        T();
    }

    @Override
    public void endDefaults() {
        q();
    }

    @Override
    public q_2 startRestartGroup(int key) {
        return a0(key);
    }

    @Override
    public v0_2 endRestartGroup() {
        return t();
    }

    /**
     * Compose composes movable content at this point; here any movable content throws
     * UnsupportedOperationException.
     */
    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void skipToGroupEnd() {
        R();
    }

    /**
     * Acts as skipToGroupEnd whatever changed says; Compose, when changed is true, deactivates the
     * rest of the group so its nodes and remembered values can be reused.
     */
    @Override
    public void deactivateToEndGroup(boolean changed) {
        R();
    }

    @Override
    public void skipCurrentGroup() {
        Frame f = top();
        if (!f.inserting && f.child < f.group.children.size()) {
            f.child++;
        }
    }

    @Override
    public void startNode() {
        start(125, null, true);
    }

    @Override
    public void startReusableNode() {
        c0();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        l(factory);
    }

    @Override
    public void useNode() {
        m0();
    }

    @Override
    public void endNode() {
        end();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    @Override
    public void endReusableGroup() {
        end();
    }

    /**
     * Both reuse switches do nothing here; in Compose they turn node reuse off and back on.
     */
    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    @Override
    public int getCurrentMarker() {
        return stack.size();
    }

    @Override
    public void endToMarker(int marker) {
        while (stack.size() > marker) {
            end();
        }
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        a(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return Objects.equals(left, right) ? left : new Pair<>(left, right);
    }

    @Override
    public Object rememberedValue() {
        return L();
    }

    @Override
    public void updateRememberedValue(Object value) {
        j0(value);
    }

    @Override
    public boolean changed(Object value) {
        return g(value);
    }

    @Override
    public boolean changed(boolean value) {
        return h(value);
    }

    @Override
    public boolean changed(char value) {
        return g(Character.valueOf(value));
    }

    @Override
    public boolean changed(byte value) {
        return g(Byte.valueOf(value));
    }

    @Override
    public boolean changed(short value) {
        return g(Short.valueOf(value));
    }

    @Override
    public boolean changed(int value) {
        return e(value);
    }

    @Override
    public boolean changed(float value) {
        return d(value);
    }

    @Override
    public boolean changed(long value) {
        return f(value);
    }

    @Override
    public boolean changed(double value) {
        return g(Double.valueOf(value));
    }

    @Override
    public boolean changedInstance(Object value) {
        return i(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    /**
     * Always true; Compose returns false when the parameters are unchanged and the group may skip,
     * so the body is not run.
     */
    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    /** Runs effect after this composition pass (SideEffect). */
    public void recordSideEffectAny(Function0 effect) {
        sideEffects.add(effect);
    }

    @Override
    public p0_2 getCurrentCompositionLocalMap() {
        return m();
    }

    public p0_2 currentCompositionLocalMap() {
        return m();
    }

    public p0_2 currentLocalMap() {
        return m();
    }

    // ---- the names the renamed callers use ----

    public void startGroup(int key) {
        start(key, null, false);
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void end(boolean isNode) {
        end();
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipGroup() {
        skipCurrentGroup();
    }

    public boolean changedBoolean(boolean value) {
        return h(value);
    }

    public boolean changedInt(int value) {
        return e(value);
    }

    public boolean changedLong(long value) {
        return f(value);
    }

    public Object consume(Object local) {
        return k(local);
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return (T) k(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        HashMap<Object, Object> map = new HashMap<>();
        for (ProvidedValue<?> v : values) {
            map.put(v.getCompositionLocal(), v.getValue());
        }
        startProviding(map);
    }

    @Override
    public void endProviders() {
        end();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public void endProvider() {
        end();
    }

    /**
     * Compose returns the composition's slot data for tooling; this throws
     * UnsupportedOperationException.
     */
    @Override
    public CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    /**
     * Compose turns on gathering of parameter information for tooling here; this does nothing.
     */
    @Override
    public void collectParameterInformation() {
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        root.post(action);
        return () -> { };
    }

    /**
     * Compose builds a CompositionContext here for subcompositions; this throws
     * UnsupportedOperationException.
     */
    @Override
    public CompositionContext buildContext() {
        throw new UnsupportedOperationException("sub-compositions");
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return root.coroutineContext();
    }

    /**
     * Compose returns the composition being composed; this throws UnsupportedOperationException.
     */
    @Override
    public ControlledComposition getComposition() {
        throw new UnsupportedOperationException("composition");
    }

    @Override
    public void disableSourceInformation() {
    }
}
