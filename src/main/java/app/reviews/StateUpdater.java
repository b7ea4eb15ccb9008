/*
 * Collects lists of AppReview from a flow and folds them into the owning ViewModel's state. kind 0
 * turns the list into a map keyed by package name and stores it as reviews; any other kind stores
 * the list unchanged as memorial. Each emit retries compareAndSet like the ViewModel's own
 * actions, so it can run alongside them without losing their updates.
 */
package app.reviews;

import app.reviews.dao.AppReview;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdater implements FlowCollector {

    /**
     * Selects the branch in emit: 0 for the reviews map, any other value for the memorial list.
     */
    public final int kind;
    public final GraveyardViewModel owner;

    public StateUpdater(GraveyardViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0 -> {
                List list = (List) value;
                MutableStateFlow mutableState = owner.state;
                while (true) {
                    Object old = mutableState.getValue();
                    GraveyardUiState current = (GraveyardUiState) old;
                    // Sizes the map to hold the list without rehashing, never below 16. For
                    // example, 5 reviews give a capacity of 7, which is raised to 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap map = new LinkedHashMap(capacity);
                    for (Object element : list) {
                        AppReview review = (AppReview) element;
                        // A later review with the same packageName overwrites an earlier one but
                        // keeps the earlier entry's position in iteration order.
                        map.put(review.packageName, review);
                    }
                    // Mask 516095 clears only bit 8192, replacing reviews; the map is rebuilt from
                    // the list on every retry.
                    GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, false, false, map, null, null, false, 0, null, 516095);
                    if (mutableState.compareAndSet(old, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default -> {
                List list = (List) value;
                MutableStateFlow mutableState = owner.state;
                while (true) {
                    Object old = mutableState.getValue();
                    // Mask 507903 clears only bit 16384, storing the emitted list itself as
                    // memorial.
                    GraveyardUiState updated = GraveyardUiState.copy$default((GraveyardUiState) old, null, null, null, null, null, null, false, null, null, null, null, false, false, null, list, null, false, 0, null, 507903);
                    if (mutableState.compareAndSet(old, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
