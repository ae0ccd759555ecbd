/*
 * Builds the main counting screen through direct Composer calls. It collects the view model's
 * state flow into a remembered state while the lifecycle is at least started, remembers callbacks
 * and launchers keyed on what they capture, and lays out one full-size black box. The box holds
 * either the counting canvas, when a photo and crop exist, or the empty-photo screen, followed by
 * top and bottom gradient scrims, an about link and the action bar. The animator's state replaces
 * the view model's state only while both refer to the same bitmap. Each remembered value takes the
 * next slot in call order, so the sequence of remember blocks must stay the same on every
 * composition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members; CountingContent is the entry point and is re-entered through its
 * recompose scope.
 */
public abstract class CountingScreens
{
	public static final
	float DEFAULT_TOUCH_SIZE_Px = 48.0f;

	/**
	 * The black colors at 50% and 60% alpha start the top and bottom scrims in CountingContent;
	 * the white one at 70% alpha is not read here.
	 */
	public static final
	long OVERLAY_COLOR_LIGHT = ColorValue.withAlpha(ColorValue.BLACK, 0.5f),
	OVERLAY_COLOR_MEDIUM = ColorValue.withAlpha(ColorValue.BLACK, 0.6f),
	OVERLAY_COLOR_DARK = ColorValue.withAlpha(ColorValue.WHITE, 0.70f);

	/**
	 * Draws the counting screen for cvm. The flag bits from the caller are in i, and RestartLambda
	 * passes them back, with the force bit set, on recomposition.
	 */
	public static final void CountingContent(CountingViewModel cvm, UiComposer c, int i)
	{
		cvm.getClass();
		c.startRestartGroup(970764180);
		// Bit 4 marks cvm as changed and bit 2 as unchanged. When cvm is unchanged and the force
		// bit (bit 0) is clear, the low two bits equal 2 and the whole body is skipped. A changed
		// cvm or a forced call runs it.
		int dirty = i | (c.changedInstance(cvm) ? 4 : 2);
		if (c.shouldExecute(dirty & 1, (dirty & 3) != 2))
		{
			// The four keys mirror the collector's inputs; the launched effect below restarts when
			// any of them changes.
			Object[] stateKeys = new Object[4];
			StateFlow viewState = cvm.uiState;
			stateKeys[0] = viewState;
			LifecycleOwner lifecycleOwner = (LifecycleOwner) c.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
			Object initialState = viewState.getValue();
			Lifecycle lifecycle = lifecycleOwner.getLifecycle();
			stateKeys[1] = lifecycle;
			Lifecycle.State minActiveState = Lifecycle.State.STARTED;
			stateKeys[2] = minActiveState;
			EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
			stateKeys[3] = coroutineContext;
			boolean collectorChanged = c.changedInstance(lifecycle) | c.changed(3) | c.changedInstance(coroutineContext)
					| c.changedInstance(viewState);
			// A fresh collector is stored only when one of its inputs changed or the slot is still
			// empty, so ordinary recompositions reuse the old one.
			Object collector = c.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (collectorChanged || collector == empty)
			{
				collector = new LifecycleFlowCollector(lifecycle, minActiveState, coroutineContext, viewState, null);
				c.updateRememberedValue(collector);
			}
			Function2 collectTask = (Function2) collector;
			// Unlike the collector, this holder is never re-keyed. It is seeded once with the
			// flow's value at first composition, and later values arrive only when the producer
			// writes into it.
			Object stateHolder = c.rememberedValue();
			if (stateHolder == empty)
			{
				stateHolder = ComposeRuntime.mutableStateOf(initialState);
				c.updateRememberedValue(stateHolder);
			}
			MutableState countStateHolder = (MutableState) stateHolder;
			Object[] effectKeys = Arrays.copyOf(stateKeys, 4);
			boolean producerChanged = c.changedInstance(collectTask);
			Object producer = c.rememberedValue();
			if (producerChanged || producer == empty)
			{
				// The producer runs collectTask and writes each collected value into
				// countStateHolder; it is rebuilt whenever the collector instance changes.
				producer = new StateProducerTask(collectTask, countStateHolder, null, (byte) 1);
				c.updateRememberedValue(producer);
			}
			Function2 produceTask = (Function2) producer;
			CoroutineContext parentContext = c.effectCoroutineContext;
			Object[] keys = Arrays.copyOf(effectKeys, effectKeys.length);
			// The key count is compared as well, so a different number of keys also counts as a
			// change. Any change replaces the remembered LaunchedEffectTask, which restarts
			// collection in the effect coroutine context.
			boolean keysChanged = c.changed(keys.length);
			for (Object key : keys)
			{
				keysChanged |= c.changed(key);
			}
			Object launched = c.rememberedValue();
			if (keysChanged || launched == empty)
			{
				c.updateRememberedValue(new LaunchedEffectTask(parentContext, produceTask));
			}
			// vmFlags is 4 exactly when the dirty check saw a new cvm. Each function reference
			// below is rebuilt on that or on a fresh changedInstance check, so it points at the
			// current view model.
			int vmFlags = dirty & 0xe;
			int pickPhotoChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
			Object pickPhotoRef = c.rememberedValue();
			if (pickPhotoChanged != 0 || pickPhotoRef == empty)
			{
				FunctionRef1 reference = new FunctionRef1(1, cvm, CountingViewModel.class, "pickPhoto",
						"pickPhoto(Landroid/net/Uri;)V", 0, (byte) 3);
				c.updateRememberedValue(reference);
				pickPhotoRef = reference;
			}
			final
			Function1 onCropFromCamera = (Function1) (FunctionReference) pickPhotoRef;
			int noCameraChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
			Object noCameraRef = c.rememberedValue();
			if (noCameraChanged != 0 || noCameraRef == empty)
			{
				FunctionRef0 reference = new FunctionRef0(0, cvm, CountingViewModel.class, "noCamera", "noCamera()V", 0,
						(byte) 4);
				c.updateRememberedValue(reference);
				noCameraRef = reference;
			}
			final
			Function0 onOpenCamera = (Function0) (FunctionReference) noCameraRef;
			onCropFromCamera.getClass();
			onOpenCamera.getClass();
			CompositionLocal localContext = AndroidLocals.LOCAL_CONTEXT;
			Context context = (Context) c.consume(localContext);
			// rememberUpdatedState lets the launcher callbacks read the newest pickPhoto and
			// noCamera references without being rebuilt when only those references change.
			MutableState latestOnPickPhoto = ComposeRuntime.rememberUpdatedState(onCropFromCamera, c);
			MutableState latestOnNoCamera = ComposeRuntime.rememberUpdatedState(onOpenCamera, c);
			ResultContract takePictureContract = new ResultContract((byte) 1);
			boolean takePictureChanged = c.changed(latestOnPickPhoto) | c.changedInstance(context);
			Object takePictureCallback = c.rememberedValue();
			if (takePictureChanged || takePictureCallback == empty)
			{
				takePictureCallback = new ContextStateLambda(context, latestOnPickPhoto, (byte) 21);
				c.updateRememberedValue(takePictureCallback);
			}
			// The take-picture callback is rebuilt when the context or the updated-state holder
			// changes; the pick-picture one below depends only on the holder.
			ManagedActivityResultLauncher takePictureLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(takePictureContract,
					(Function1) takePictureCallback, c, 0);
			ResultContract pickPictureContract = new ResultContract((byte) 0);
			boolean pickPictureChanged = c.changed(latestOnPickPhoto);
			Object pickPictureCallback = c.rememberedValue();
			if (pickPictureChanged || pickPictureCallback == empty)
			{
				pickPictureCallback = new StateLambda(latestOnPickPhoto, (byte) 1);
				c.updateRememberedValue(pickPictureCallback);
			}
			ManagedActivityResultLauncher pickPictureLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickPictureContract,
					(Function1) pickPictureCallback, c, 0);
			boolean contextChanged = c.changed(context);
			Object sources = c.rememberedValue();
			// The whole set of photo actions, including the pendingPhoto state they share, is
			// rebuilt only when the context changes. Retake and clear act on that same
			// pendingPhoto, and both forwarding lambdas wrap one takePhoto.
			if (contextChanged || sources == empty)
			{
				SnapshotMutableState pendingPhoto = ComposeRuntime.mutableStateOf(null);
				TripleLambda launchCamera = new TripleLambda(takePictureLauncher, context, latestOnNoCamera, (byte) 13);
				QuadLambda takePhoto = new QuadLambda(context, launchCamera, pendingPhoto, latestOnNoCamera, (byte) 5);
				ForwardingLambda takePhotoFirst = new ForwardingLambda(takePhoto, (byte) 0);
				ForwardingLambda takePhotoSecond = new ForwardingLambda(takePhoto, (byte) 1);
				CapturedLambda choosePhoto = new CapturedLambda(pickPictureLauncher, (byte) 19);
				TripleLambda retakePhoto = new TripleLambda(pendingPhoto, context, launchCamera, (byte) 12);
				CapturedLambda clearPending = new CapturedLambda(pendingPhoto, (byte) 18);
				sources = new PhotoActions(takePhotoFirst, takePhotoSecond, choosePhoto, pendingPhoto, retakePhoto,
						clearPending);
				c.updateRememberedValue(sources);
			}
			final
			PhotoActions showCameraCapture = (PhotoActions) sources;
			int exportFailedChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
			Object exportFailedRef = c.rememberedValue();
			if (exportFailedChanged != 0 || exportFailedRef == empty)
			{
				FunctionRef0 reference = new FunctionRef0(0, cvm, CountingViewModel.class, "exportFailed",
						"exportFailed()V", 0, (byte) 3);
				c.updateRememberedValue(reference);
				exportFailedRef = reference;
			}
			Function0 onExportFailed = (Function0) (FunctionReference) exportFailedRef;
			String exportName = ExportDefaults.DEFAULT_NAME;
			onExportFailed.getClass();
			Context exportContext = (Context) c.consume(localContext);
			FontFamily.Resolver platformService = (FontFamily.Resolver) c.consume(UiLocals.LOCAL_PLATFORM_SERVICE);
			// Only the first locale in the configuration's list reaches the exporter.
			Locale locale = ((Configuration) c.consume(AndroidLocals.LOCAL_CONFIGURATION)).getLocales().get(0);
			long color = ColorLocals.value(c.consume(ColorLocals.LOCAL_COLOR));
			MutableState latestOnExportFailed = ComposeRuntime.rememberUpdatedState(onExportFailed, c);
			// The coroutine scope is created once and kept in this slot; the exporter below is
			// given it and is rebuilt if the scope instance ever differs.
			Object scopeHolder = c.rememberedValue();
			if (scopeHolder == empty)
			{
				scopeHolder = ComposeHelpers.createCompositionScope(c);
				c.updateRememberedValue(scopeHolder);
			}
			CoroutineScope scope = (CoroutineScope) scopeHolder;
			boolean exporterChanged = c.changedInstance(scope) | c.changed(color) | c.changedInstance(platformService)
					| c.changed(locale) | c.changedInstance(exportContext) | c.changed(latestOnExportFailed);
			Object exporter = c.rememberedValue();
			if (exporterChanged || exporter == empty)
			{
				exporter = new ExportLauncherLambda(scope, exportContext, color, platformService, locale,
						latestOnExportFailed);
				c.updateRememberedValue(exporter);
			}
			Function1 onExport = (Function1) exporter;
			// photo and crop come from the collected state, not the animator, so the choice
			// between canvas and empty screen follows the view model directly.
			Bitmap photo = ((CountState) countStateHolder.getValue()).bitmap;
			Area crop = ((CountState) countStateHolder.getValue()).crop;
			CountState countState = (CountState) countStateHolder.getValue();
			countState.getClass();
			Object animatorHolder = c.rememberedValue();
			if (animatorHolder == empty)
			{
				animatorHolder = new ContourGlowAnimator();
				c.updateRememberedValue(animatorHolder);
			}
			ContourGlowAnimator countAnim = (ContourGlowAnimator) animatorHolder;
			countAnim.getClass();
			MutableState displayedState = countAnim.activeState;
			CountState animatedState = (CountState) displayedState.getValue();
			// Animator state is used only while it belongs to the same bitmap as the collected
			// state. Example: right after a new photo arrives, activeState still holds the old
			// bitmap, so animatedState falls back to countState.
			if (animatedState != null)
			{
				if (animatedState.bitmap != countState.bitmap)
				{
					animatedState = null;
				}
				if (animatedState == null)
				{
					animatedState = countState;
				}
			} else
			{
				animatedState = countState;
			}
			Heatmap heatmap = animatedState.heatmap;
			Area exemplar = animatedState.exemplar;
			Area animatedCrop = animatedState.crop;
			boolean glowChanged = c.changed(heatmap) | c.changed(exemplar) | c.changed(animatedCrop);
			Object glowHolder = c.rememberedValue();
			if (glowChanged || glowHolder == empty)
			{
				// GlowInput is built only when heatmap, exemplar and crop are all present;
				// otherwise null is remembered and handed to the update lambda.
				if (heatmap != null && exemplar != null && animatedCrop != null)
				{
					glowHolder = new GlowInput(heatmap, exemplar, animatedCrop);
				} else
				{
					glowHolder = null;
				}
				c.updateRememberedValue(glowHolder);
			}
			GlowInput glowInput = (GlowInput) glowHolder;
			boolean glowInputChanged = c.changedInstance(glowInput);
			Object glowUpdate = c.rememberedValue();
			if (glowInputChanged || glowUpdate == empty)
			{
				glowUpdate = new PairLambda(countAnim, glowInput, (byte) 12);
				c.updateRememberedValue(glowUpdate);
			}
			// Runs after every successful composition, pushing the current glow input into the
			// animator.
			ComposeHelpers.sideEffect((Function0) glowUpdate, c);
			HapticFeedback feedback = (HapticFeedback) c.consume(UiLocals.LOCAL_FEEDBACK_SERVICE);
			Object feedbackFlagHolder = c.rememberedValue();
			if (feedbackFlagHolder == empty)
			{
				feedbackFlagHolder = ComposeRuntime.mutableStateOf(Boolean.FALSE);
				c.updateRememberedValue(feedbackFlagHolder);
			}
			// Remembered once and starting false, this flag survives recompositions and is shared
			// with the refresh task together with the haptic feedback service.
			MutableState feedbackGiven = (MutableState) feedbackFlagHolder;
			final
			boolean counting = countState.counting;
			Boolean countingKey = counting;
			boolean refreshChanged = c.changed(counting) | c.changedInstance(feedback) | c.changedInstance(heatmap);
			Object refreshTask = c.rememberedValue();
			if (refreshChanged || refreshTask == empty)
			{
				refreshTask = new RefreshLoadingState(counting, countAnim, heatmap, feedbackGiven, feedback);
				c.updateRememberedValue(refreshTask);
			}
			// The effect is keyed on the counting flag alone, so its task restarts when counting
			// turns on or off.
			ComposeHelpers.launchedEffect((Function2) refreshTask, c, countingKey);
			CountState shownState = (CountState) displayedState.getValue();
			boolean shownChanged = c.changedInstance(shownState);
			Object shownTask = c.rememberedValue();
			if (shownChanged || shownTask == empty)
			{
				shownTask = new SuspendTask(shownState, countAnim, null, (byte) 9);
				c.updateRememberedValue(shownTask);
			}
			// Restarts whenever the animator's displayed state object changes, including when it
			// becomes null.
			ComposeHelpers.launchedEffect((Function2) shownTask, c, shownState);
			CountState pointsState = (CountState) countStateHolder.getValue();
			pointsState.getClass();
			// Same bitmap rule as above: the animator's state wins only when it shows the current
			// bitmap; otherwise the collected state is used.
			CountState displayed = (CountState) displayedState.getValue();
			if (displayed != null)
			{
				if (displayed.bitmap != pointsState.bitmap)
				{
					displayed = null;
				}
				if (displayed != null)
				{
					pointsState = displayed;
				}
			}
			final
			ArrayList pointsInImage = pointsState.getPointsInCrop();
			// A null point list is handled below: the canvas gets an empty list and the bar gets a
			// null count.
			boolean pointsChanged = c.changed(pointsInImage);
			Object pointsHolder = c.rememberedValue();
			if (pointsChanged || pointsHolder == empty)
			{
				// The derived state is rebuilt when the point list changes and computes its value
				// from those points and the animator.
				pointsHolder = DerivedStates.derivedStateOf(new PairLambda(pointsInImage, countAnim, (byte) 10));
				c.updateRememberedValue(pointsHolder);
			}
			State pointsDerived = (State) pointsHolder;
			// Back handling is enabled in every stage except Empty; its action is rebuilt when the
			// animator, the state holder or cvm changes.
			boolean canGoBack = ((CountState) countStateHolder.getValue()).getState() != CountStage.Empty;
			boolean animatorOrStateChanged = c.changed(countAnim) | c.changed(countStateHolder);
			boolean backChanged = (vmFlags == 4 || c.changedInstance(cvm)) | animatorOrStateChanged;
			Object backAction = c.rememberedValue();
			if (backChanged || backAction == empty)
			{
				backAction = new CountingActionLambda(countAnim, cvm, countStateHolder, (byte) 0);
				c.updateRememberedValue(backAction);
			}
			MiscComposables.backHandler(canGoBack, (Function0) backAction, c, 0);
			Modifier fillMaxSize = Modifiers.FILL_MAX_SIZE;
			Modifier rootModifier = Modifiers.background(fillMaxSize, ColorValue.BLACK, ShapesAndInsets.RECTANGLE_SHAPE);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutNodeSupport.TOP_START, false);
			// The compound key hash, current locals, measure policy and materialized modifier are
			// written to the box node. A new node is created while inserting, the existing one is
			// reused otherwise, and c.end(true) further down closes it.
			int keyHash = Long.hashCode(c.compoundKeyHash);
			CompositionLocalMap localMap = c.currentLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(c, rootModifier);
			ComposeUiNode.Companion.getClass();
			c.startReusableNode();
			if (c.inserting)
			{
				c.createNode();
			} else
			{
				c.useNode();
			}
			ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), c, boxPolicy);
			ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c, localMap);
			Integer keyHashValue = keyHash;
			ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), c, keyHashValue);
			ComposeRuntime.markNodeUpdated(c);
			ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), c, materialized);
			Density density = (Density) c.consume(UiLocals.LOCAL_DENSITY);
			LayoutDirection layoutDirection = (LayoutDirection) c.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
			InsetsValues insets = InsetsProviders.systemBars(c);
			float left = insets.left(density, layoutDirection);
			// Padding in pixels: each dp margin is scaled by density and added to the system bar
			// inset. Example: density 3 with a 72 px top inset gives 48 × 3 + 72 = 216 px; the
			// bottom reserves the action bar height instead of a fixed margin.
			float paddingLeft = 24.0F * density.getDensity() + left;
			float top = insets.top(density);
			float paddingTop = 48.0F * density.getDensity() + top;
			float right = insets.right(density, layoutDirection);
			float paddingRight = 24.0F * density.getDensity() + right;
			float bottom = insets.bottom(density);
			float bottomBarHeight = CounterScreens.Height;
			float paddingBottom = bottomBarHeight * density.getDensity() + bottom;
			ContentPadding contentPadding = new ContentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			CountStage phase = ((CountState) countStateHolder.getValue()).getState();
			// Distinct replace-group keys keep the canvas and empty-screen branches in separate
			// slot groups, so switching branches drops the other branch's remembered values.
			if (photo != null && crop != null)
			{
				c.startReplaceGroup(-656822481);
				Area countedArea = ((CountState) countStateHolder.getValue()).countedArea;
				Area currentExemplar = ((CountState) countStateHolder.getValue()).exemplar;
				// With no points, the canvas gets an empty list plus the current exemplar as a
				// fallback; with points, the fallback is null.
				Area fallbackExemplar = pointsInImage == null ? currentExemplar : null;
				List points = pointsInImage == null ? CollectionsKt.emptyList() : pointsInImage;
				Set uncertain = pointsState.uncertain;
				Area shownExemplar = ((CountState) countStateHolder.getValue()).exemplar;
				Heatmap shownHeatmap = ((CountState) countStateHolder.getValue()).heatmap;
				final
				boolean refreshing = phase == CountStage.Counting;
				int adjustCropChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
				Object adjustCropRef = c.rememberedValue();
				if (adjustCropChanged != 0 || adjustCropRef == empty)
				{
					adjustCropRef = new FunctionRef1(1, cvm, CountingViewModel.class, "adjustCrop",
							"adjustCrop(Lexample/howmany/counting/Box;)V", 0, (byte) 1);
					c.updateRememberedValue(adjustCropRef);
				}
				Function1 onAdjustCrop = (Function1) (FunctionReference) adjustCropRef;
				int markExemplarChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
				Object markExemplarHolder = c.rememberedValue();
				if (markExemplarChanged != 0 || markExemplarHolder == empty)
				{
					markExemplarHolder = new FunctionRef1(1, cvm, CountingViewModel.class, "markExemplar",
							"markExemplar(Lexample/howmany/counting/Box;)V", 0, (byte) 2);
					c.updateRememberedValue(markExemplarHolder);
				}
				FunctionReference markExemplarRef = (FunctionReference) markExemplarHolder;
				CountStage ready = CountStage.Ready;
				CountStage marking = CountStage.Marking;
				// Exemplar marking is offered only in the Marking and Ready stages, and point
				// toggling only in Counted. In other stages these callbacks are null, and
				// markingEnabled repeats the first test.
				Function1 onMarkExemplar = (Function1) (phase != marking && phase != ready ? null : markExemplarRef);
				int toggleChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
				Object toggleHolder = c.rememberedValue();
				if (toggleChanged != 0 || toggleHolder == empty)
				{
					FunctionRef2 reference = new FunctionRef2(2, cvm, CountingViewModel.class, "toggle",
							"toggle(Lexample/howmany/counting/Point;F)V", 0, (byte) 0);
					c.updateRememberedValue(reference);
					toggleHolder = reference;
				}
				FunctionReference toggleRef = (FunctionReference) toggleHolder;
				Function2 onToggle = (Function2) (phase != CountStage.Counted ? null : toggleRef);
				boolean markingEnabled;
				if (phase != marking && phase != ready)
				{
					markingEnabled = false;
				} else
				{
					markingEnabled = true;
				}
				CountingCanvas.show(photo, crop, countedArea, contentPadding, fallbackExemplar, points, uncertain,
						shownExemplar, shownHeatmap, refreshing, countAnim, onAdjustCrop, onMarkExemplar, onToggle,
						markingEnabled, fillMaxSize, c, 134217728);
				c.end(false);
			} else
			{
				c.startReplaceGroup(-656960245);
				EmptyPhotoScreen.show(contentPadding, ((CountState) countStateHolder.getValue()).loadingPhoto,
						showCameraCapture.onPickPhoto, fillMaxSize, c, 3072);
				c.end(false);
			}
			Modifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
			ColorValue[] topColors = new ColorValue[2];
			long overlayLight = CountingScreens.OVERLAY_COLOR_LIGHT;
			topColors[0] = new ColorValue(overlayLight);
			long transparent = ColorValue.TRANSPARENT;
			topColors[1] = new ColorValue(transparent);
			// Top scrim: a gradient from OVERLAY_COLOR_LIGHT to transparent, 48 tall beneath the
			// status bar inset, with the gradient covering the inset as well.
			BoxLayout.emptyBox(Modifiers.height(ComposeHelpers.windowInsetsPadding(Modifiers.backgroundBrush(fillMaxWidth,
					ComposeValue.verticalGradient(MiscComposables.listOf(topColors))), ComposeHelpers.STATUS_BAR_INSETS),
					48.0F), c, 0);
			Alignment bottomAlignment = LayoutNodeSupport.BOTTOM_ALIGNMENT;
			Modifier.Companion modifierRoot = Modifier.Companion;
			Modifier bottomShade = LayoutNodeSupport.align(modifierRoot, bottomAlignment).then(fillMaxWidth);
			ColorValue transparentColor = new ColorValue(transparent);
			long overlayMedium = OVERLAY_COLOR_MEDIUM;
			// Bottom scrim: aligned to the bottom, going from transparent to OVERLAY_COLOR_MEDIUM,
			// 24 taller than the action bar and padded by the navigation bar inset.
			BoxLayout.emptyBox(Modifiers.height(ComposeHelpers.windowInsetsPadding(Modifiers.backgroundBrush(bottomShade,
					ComposeValue.verticalGradient(MiscComposables.listOf(new ColorValue[]{transparentColor,
							new ColorValue(overlayMedium)}))), ComposeHelpers.NAVIGATION_BAR_INSETS),
					bottomBarHeight + 24.0F), c, 0);
			boolean noPhoto = photo == null;
			Modifier topAligned = LayoutNodeSupport.align(modifierRoot, LayoutNodeSupport.TOP_ALIGNMENT);
			InsetsValues barInsets = InsetsProviders.systemBars(c);
			// Shown only while there is no photo: the way in to the About screen.
			VisibilityAnimator.animatedVisibility(noPhoto, ModifierHelpers.paddingWithDefaults(
					ShapesAndInsets.insetsPadding(topAligned, new InsetsSideFilter(barInsets, 0x10 | 6)), 0.0F,
					CounterScreens.SpacingMedium, 0.0F, 11), Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3),
					null, AboutLink.content, c, 200064);
			CountState barState = (CountState) countStateHolder.getValue();
			// The bar gets null rather than 0 when there is no point list, and it reads the
			// derived count lazily through readCount.
			Integer pointCount = pointsInImage != null ? Integer.valueOf(pointsInImage.size()) : null;
			boolean pointsDerivedChanged = c.changed(pointsDerived);
			Object countReader = c.rememberedValue();
			if (pointsDerivedChanged || countReader == empty)
			{
				countReader = new CapturedLambda(pointsDerived, (byte) 4);
				c.updateRememberedValue(countReader);
			}
			Function0 readCount = (Function0) countReader;
			int countChanged = vmFlags != 4 && !c.changedInstance(cvm) ? 0 : 1;
			Object countRef = c.rememberedValue();
			if (countChanged != 0 || countRef == empty)
			{
				FunctionRef0 reference = new FunctionRef0(0, cvm, CountingViewModel.class, "count", "count()V", 0,
						(byte) 2);
				c.updateRememberedValue(reference);
				countRef = reference;
			}
			Function0 onCount = (Function0) (FunctionReference) countRef;
			boolean exportClickChanged = c.changed(onExport) | c.changed(countStateHolder);
			Object exportClick = c.rememberedValue();
			if (exportClickChanged || exportClick == empty)
			{
				exportClick = new PairLambda(onExport, countStateHolder, (byte) 11);
				c.updateRememberedValue(exportClick);
			}
			Function0 onExportClick = (Function0) exportClick;
			// Reset is rebuilt on the same inputs as the back action but uses variant 1 of
			// CountingActionLambda.
			boolean resetChanged = c.changed(countAnim) | c.changed(countStateHolder)
					| (vmFlags == 4 || c.changedInstance(cvm));
			Object resetAction = c.rememberedValue();
			if (resetChanged || resetAction == empty)
			{
				resetAction = new CountingActionLambda(countAnim, cvm, countStateHolder, (byte) 1);
				c.updateRememberedValue(resetAction);
			}
			CounterScreens.actionBar(barState, pointCount, readCount, showCameraCapture, onCount, onExportClick,
					(Function0) resetAction, LayoutNodeSupport.align(modifierRoot, bottomAlignment), c, 8);
			// Closes the root box node; the camera sheet launchers are composed after it, outside
			// the box but still inside the restart group.
			c.end(true);
			CameraSheet.HandleLaunchers(showCameraCapture, c, 0);
		} else
		{
			c.skipToGroupEnd();
		}
		// A null scope means this group needs no restart; otherwise the restart lambda re-enters
		// with the same cvm and flags.
		RecomposeScope recomposeScope = c.endRestartGroup();
		if (recomposeScope != null)
		{
			recomposeScope.block = new RestartLambda(cvm, i, (byte) 9);
		}
	}
}
