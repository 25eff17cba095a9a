/*
 * Holds one of two callbacks, chosen by classId, and stores the constructor arguments in shared
 * untyped fields whose meaning differs per case. Case 0 fills a list scope with a header built
 * from centerRef, then one keyed entry per list element. Each entry gets the map, callback, set,
 * view model and LinkedHashMap. Case 1 builds a map view from a Context: it sets tiles, touch and
 * zoom limits and the MapCamera start position, then attaches a MapTouchListener, a map listener
 * and a first-layout hook. Finally it stores the view in mapRef and returns it.
 */
package com.brinenia.brnomhd.ui;

import android.content.Context;
import android.view.ViewConfiguration;

import com.brinenia.brnomhd.data.MapCamera;
import com.brinenia.brnomhd.data.TransportViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapScreenLambda2 implements m5.l_2 {

public final int classId;
/**
 * The fields below are reused across both cases; for example, $tileSource$delegate holds the Set
 * in case 0 and the cluster state in case 1.
 */
public final Object $$extraRef;
public final t0.w0_2 centerRef;
public final Object callback;
public final TransportViewModel viewModel;
public final Object source;
public final Object state;
public final Object $tileSource$delegate;

/**
 * Case-0 constructor: the list supplies the entries, callback is the per-entry action, and the
 * map, set and LinkedHashMap are handed to every entry's content.
 */
public MapScreenLambda2(List list, t0.w0_2 centerRef, Map map, m5.l_2 callback, Set set, TransportViewModel transportViewModel, LinkedHashMap linkedHashMap) {
    this.classId = 0;
    this.source = list;
    this.centerRef = centerRef;
    this.state = map;
    this.callback = callback;
    this.$tileSource$delegate = set;
    this.viewModel = transportViewModel;
    this.$$extraRef = linkedHashMap;
}

/**
 * Here state holds the tap counter. j reads it as followClusterId and passes it to the touch
 * listener and both map listeners.
 */
public MapScreenLambda2(FollowHold followHold, TransportViewModel transportViewModel, t0.v0_2 tapCounter, x5.u_2 scope, t0.w0_2 centerRef, t0.u0_2 clusterState, t0.w0_2 mapRef) {
    this.classId = 1;
    this.source = followHold;
    this.viewModel = transportViewModel;
    this.state = tapCounter;
    this.callback = scope;
    this.centerRef = centerRef;
    this.$tileSource$delegate = clusterState;
    this.$$extraRef = mapRef;
}

@Override
public final Object j(Object obj) {
    int classId = this.classId;
    Object extraRef = this.$$extraRef;
    Object tileSourceDelegate = this.$tileSource$delegate;
    Object callback = this.callback;
    Object state = this.state;
    Object source = this.source;
    switch (classId) {
        case 0:
            List list = (List) source;
            Map map = (Map) state;
            m5.l_2 onItem = (m5.l_2) callback;
            Set set = (Set) tileSourceDelegate;
            LinkedHashMap linkedHashMap = (LinkedHashMap) extraRef;
            w.e_2 listScope = (w.e_2) obj;
            // getClass throws NullPointerException if the scope is null, before the header or any
            // entry is added.
            listScope.getClass();
            t0.w0_2 listState = this.centerRef;
            LinesListHeader header = new LinesListHeader(listState, 1);
            w.e_2.a(listScope, new b1.j_2(-1711386879, header, true));
            b.l0_2 keySelector = new b.l0_2(15);
            BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$1 contentTypeSelector = BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$1.INSTANCE;
            // The count is taken once here, while the key, content-type and content wrappers keep
            // the same list and look elements up by index.
            int size = list.size();
            BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$2 keyForIndex = new BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$2(keySelector, list);
            BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$3 contentTypeForIndex = new BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$3(contentTypeSelector, list);
            TransportViewModel transportViewModel = this.viewModel;
            BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$4 itemContent = new BrowseScreenKt$LinesList$lambda$7$0$$inlined$items$default$4(list, map, onItem, set, transportViewModel, linkedHashMap);
            // The key wrapper applies keySelector to each element, so entries are keyed by element
            // rather than by position.
            listScope.b(size, keyForIndex, contentTypeForIndex, new b1.j_2(802480018, itemContent, true));
            return z4.m_2.a;
        default:
            FollowHold followHold = (FollowHold) source;
            t0.v0_2 followClusterId = (t0.v0_2) state;
            x5.u_2 alertOverlay = (x5.u_2) callback;
            t0.u0_2 followClusterSet = (t0.u0_2) tileSourceDelegate;
            t0.w0_2 mapRef = (t0.w0_2) extraRef;
            Context context = (Context) obj;
            int zero = MapScreenKt.ZERO;
            // A null Context fails here, before any view is created.
            context.getClass();
            final e7.m_2 mapView = new e7.m_2(context);
            mapView.setTileSource(b7.d_2.a);
            mapView.setMultiTouchControls(true);
            mapView.getZoomController().c(2);
            mapView.setTilesScaledToDpi(true);
            // The zoom cannot go below 8. The starting zoom and centre that follow come from
            // MapCamera, so a newly created view opens where MapCamera points.
            mapView.setMinZoomLevel(8.0d);
            w6.b_2 zoomController = mapView.getController();
            MapCamera.INSTANCE.getClass();
            double zoom = MapCamera.getZoom();
            ((e7.g_2) zoomController).a.e(zoom);
            w6.b_2 centerController = mapView.getController();
            double latitude = MapCamera.getLatitude();
            double longitude = MapCamera.getLongitude();
            d7.e_2 center = new d7.e_2(latitude, longitude);
            ((e7.g_2) centerController).c(center);
            // Mutable holders shared by reference with MapTouchListener, so that the start point
            // and the drag and pinch flags survive between events of one gesture.
            final n5.r_2 startX = new n5.r_2();
            final n5.r_2 startY = new n5.r_2();
            final n5.q_2 dragging = new n5.q_2();
            final n5.q_2 multiTouch = new n5.q_2();
            // The platform's density-scaled touch slop becomes the distance a finger must travel
            // before MapTouchListener treats a move as a drag.
            int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            final TransportViewModel transportViewModel2 = this.viewModel;
            // Here the tap counter from the constructor is passed under the name followClusterId.
            MapTouchListener mapTouchListener = new MapTouchListener(startX, startY, dragging, multiTouch, mapView, followHold, scaledTouchSlop, transportViewModel2, followClusterId);
            mapView.setOnTouchListener(mapTouchListener);
            final t0.w0_2 centerRef = this.centerRef;
            final t0.v0_2 followClusterId2 = followClusterId;
            final x5.u_2 alertOverlay2 = alertOverlay;
            // The map listener gets the same view, view model, counter and cluster state as the
            // touch listener and the first-layout hook, so all three work on shared state.
            MapScreenKt$MapScreen$7$1$1$1$2 mapListener = new MapScreenKt$MapScreen$7$1$1$1$2(
                    mapView, transportViewModel2, alertOverlay, centerRef, followClusterId, followClusterSet);
            mapView.O.add(mapListener);
            e7.l_2 firstLayoutListener = () -> MapScreenKt.onFirstLayout(transportViewModel2, mapView, followClusterId2, centerRef, alertOverlay2);
            if (!mapView.I) {
                mapView.H.add(firstLayoutListener);
            }
            // mapRef receives the same instance that is returned, so other code holding mapRef can
            // reach this view.
            mapRef.setValue(mapView);
            return mapView;
    }
}
}
