// Shim: Compose's Composer under its obfuscated name, by delegation to the real Composer; it adds the
// obfuscated member names that the decompiled code calls.
package app.compose.data;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public class h0_2 implements androidx.compose.runtime.Composer {
  protected final androidx.compose.runtime.Composer d;
  public h0_2(androidx.compose.runtime.Composer d) { this.d = d; }
  @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return d.consume(p0); }
  @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { d.createNode(p0); }
  @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { d.apply(p0, p1); }
  @Override public androidx.compose.runtime.Applier<?> getApplier() { return d.getApplier(); }
  // Discards what the wrapped composer returns and gives back this shim, so callers keep its extra
  // members; z does the same.
  @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { d.startRestartGroup(p0); return this; }
  @Override public androidx.compose.runtime.CompositionContext buildContext() { return d.buildContext(); }
  @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return d.getCurrentCompositionLocalMap(); }
  @Override public androidx.compose.runtime.ControlledComposition getComposition() { return d.getComposition(); }
  @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return d.getRecomposeScope(); }
  @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return d.endRestartGroup(); }
  @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return d.getCompositionData(); }
  @Override public boolean changed(java.lang.Object p0) { return d.changed(p0); }
  @Override public boolean getDefaultsInvalid() { return d.getDefaultsInvalid(); }
  @Override public boolean getInserting() { return d.getInserting(); }
  @Override public boolean getSkipping() { return d.getSkipping(); }
  @Override public boolean shouldExecute(boolean p0, int p1) { return d.shouldExecute(p0, p1); }
  @Override public int getCurrentMarker() { return d.getCurrentMarker(); }
  @Override public java.lang.Object getRecomposeScopeIdentity() { return d.getRecomposeScopeIdentity(); }
  @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return d.joinKey(p0, p1); }
  @Override public java.lang.Object rememberedValue() { return d.rememberedValue(); }
  @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return d.getApplyCoroutineContext(); }
  @Override public long getCompositeKeyHashCode() { return d.getCompositeKeyHashCode(); }
  @Override public void collectParameterInformation() { d.collectParameterInformation(); }
  @Override public void deactivateToEndGroup(boolean p0) { d.deactivateToEndGroup(p0); }
  @Override public void disableReusing() { d.disableReusing(); }
  @Override public void disableSourceInformation() { d.disableSourceInformation(); }
  @Override public void enableReusing() { d.enableReusing(); }
  @Override public void endDefaults() { d.endDefaults(); }
  @Override public void endMovableGroup() { d.endMovableGroup(); }
  @Override public void endNode() { d.endNode(); }
  @Override public void endProvider() { d.endProvider(); }
  @Override public void endProviders() { d.endProviders(); }
  @Override public void endReplaceGroup() { d.endReplaceGroup(); }
  @Override public void endReplaceableGroup() { d.endReplaceableGroup(); }
  @Override public void endReusableGroup() { d.endReusableGroup(); }
  @Override public void endToMarker(int p0) { d.endToMarker(p0); }
  @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { d.insertMovableContent(p0, p1); }
  @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { d.insertMovableContentReferences(p0); }
  @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { d.recordSideEffect(p0); }
  @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { d.recordUsed(p0); }
  @Override public void skipCurrentGroup() { d.skipCurrentGroup(); }
  @Override public void skipToGroupEnd() { d.skipToGroupEnd(); }
  @Override public void sourceInformation(java.lang.String p0) { d.sourceInformation(p0); }
  @Override public void sourceInformationMarkerEnd() { d.sourceInformationMarkerEnd(); }
  @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { d.sourceInformationMarkerStart(p0, p1); }
  @Override public void startDefaults() { d.startDefaults(); }
  @Override public void startMovableGroup(int p0, java.lang.Object p1) { d.startMovableGroup(p0, p1); }
  @Override public void startNode() { d.startNode(); }
  @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { d.startProvider(p0); }
  @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { d.startProviders(p0); }
  @Override public void startReplaceGroup(int p0) { d.startReplaceGroup(p0); }
  @Override public void startReplaceableGroup(int p0) { d.startReplaceableGroup(p0); }
  @Override public void startReusableGroup(int p0, java.lang.Object p1) { d.startReusableGroup(p0, p1); }
  @Override public void startReusableNode() { d.startReusableNode(); }
  @Override public void updateRememberedValue(java.lang.Object p0) { d.updateRememberedValue(p0); }
  @Override public void useNode() { d.useNode(); }
  @Override public boolean changed(boolean p0) { return d.changed(p0); }
  @Override public boolean changed(int p0) { return d.changed(p0); }
  @Override public boolean changed(float p0) { return d.changed(p0); }
  @Override public boolean changed(long p0) { return d.changed(p0); }
  @Override public boolean changedInstance(java.lang.Object p0) { return d.changedInstance(p0); }

  /** Composer.Companion: {@code a()} is Empty. */
  public static final class a_2 { public Object a() { return androidx.compose.runtime.Composer.Companion.getEmpty(); } }
  public static final a_2 a = new a_2();

  /** The real composer wrapped, or the same shim. */
  public static h0_2 w(androidx.compose.runtime.Composer c) { return c == null || c instanceof h0_2 ? (h0_2) c : new h0_2(c); }

  public h0_2 z(int key) { d.startRestartGroup(key); return this; }
  // A null scope from endRestartGroup stays null; otherwise u6_2 wraps it, and its a() rewraps
  // through w the composer handed to each restart block.
  public u6_2 D() { androidx.compose.runtime.ScopeUpdateScope s = d.endRestartGroup(); return s == null ? null : new u6_2(s); }
  public boolean I(boolean parametersChanged, int flags) { return d.shouldExecute(parametersChanged, flags); }
  public void q0() { d.skipToGroupEnd(); }
  public void D0(int key) { d.startReplaceGroup(key); }
  public void v0() { d.endReplaceGroup(); }
  public Object b0() { return d.rememberedValue(); }
  public void Q(Object value) { d.updateRememberedValue(value); }
  public boolean C0(Object value) { return d.changed(value); }
  public boolean d0(Object value) { return d.changedInstance(value); }
  public boolean j(boolean value) { return d.changed(value); }
  public boolean o(int value) { return d.changed(value); }
  public boolean m(float value) { return d.changed(value); }
  public boolean p(long value) { return d.changed(value); }
  public void i0() { d.startReusableNode(); }
  public <T> void k(kotlin.jvm.functions.Function0<? extends T> factory) { d.createNode(factory); }
  public void O() { d.useNode(); }
  public void S() { d.endNode(); }
  public androidx.compose.runtime.Applier<?> C() { return d.getApplier(); }
  public boolean u() { return d.getInserting(); }
  // Builds a new i1_2 around the current locals map on each call.
  public i1_2 N() { return new i1_2(d.getCurrentCompositionLocalMap()); }
  /** consume, with the value under its obfuscated type where the decompiled code expects one. */
  public <T> T v(androidx.compose.runtime.CompositionLocal<T> local) { return (T) u2.a0_2.in(d.consume(local)); }
}
