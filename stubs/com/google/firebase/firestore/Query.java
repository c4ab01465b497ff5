// Stand-in for Firebase Cloud Firestore, for running the app under Robolectric.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters, orders and limits the documents held by the in-memory store each time it is read or
 * written, and never fails for a missing composite index, which Firestore requires for some
 * queries.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore fs;
    final String path, group; // a collection's path, or the collection id of a collection group
    private final List<Object[]> filters = new ArrayList<>(); // {field, -1 less / 0 equal / 1 greater / 2 not less, value}
    private final List<Object[]> orders = new ArrayList<>(); // {field, Direction}
    private long limit = -1;

    Query(FirebaseFirestore fs, String path, String group) {
        this.fs = fs;
        this.path = path;
        this.group = group;
    }

    private Query with(Object[] filter, Object[] order, long limit) {
        Query q = new Query(fs, path, group);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit >= 0 ? limit : this.limit;
        if (filter != null) q.filters.add(filter);
        if (order != null) q.orders.add(order);
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(new Object[]{field, 0, FirebaseFirestore.encode(value)}, null, -1);
    }

    public Query whereGreaterThan(String field, Object value) {
        return with(new Object[]{field, 1, FirebaseFirestore.encode(value)}, null, -1);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return with(new Object[]{field, 2, FirebaseFirestore.encode(value)}, null, -1);
    }

    public Query whereLessThan(String field, Object value) {
        return with(new Object[]{field, -1, FirebaseFirestore.encode(value)}, null, -1);
    }

    public Query orderBy(String field, Direction direction) {
        return with(null, new Object[]{field, direction}, -1);
    }

    /**
     * A zero limit yields no documents and a negative one keeps the previous limit, whereas
     * Firestore throws for any limit that is not positive.
     */
    public Query limit(long limit) {
        return with(null, null, limit);
    }

    /**
     * The returned task is already complete when it is handed back, unlike Firestore's, which
     * finishes only after the read.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        return Tasks.forResult(new QuerySnapshot(docs, changes(Collections.<QueryDocumentSnapshot>emptyList(), docs)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        synchronized (fs) {
            final Watch w = new Watch(listener);
            fs.watches.add(w);
            w.refresh();
            return () -> {
                synchronized (fs) {
                    fs.watches.remove(w);
                    w.removed = true;
                }
            };
        }
    }

    List<QueryDocumentSnapshot> run() {
        // explicit orders, then any range-filtered field, then the document key
        List<Object[]> order = new ArrayList<>(orders);
        for (Object[] f : filters) {
            boolean ordered = false;
            for (Object[] o : order) ordered |= o[0].equals(f[0]);
            if ((int) f[1] != 0 && !ordered) order.add(new Object[]{f[0], Direction.ASCENDING});
        }
        boolean desc = !order.isEmpty() && order.get(order.size() - 1)[1] == Direction.DESCENDING;
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        synchronized (fs) {
            docs:
            for (Map.Entry<String, Map<String, Object>> e : fs.docs.entrySet()) {
                String p = e.getKey(), parent = p.substring(0, p.lastIndexOf('/'));
                Map<String, Object> d = e.getValue();
                if (path != null ? !parent.equals(path) : !parent.substring(parent.lastIndexOf('/') + 1).equals(group)) continue;
                for (Object[] f : filters) {
                    Object v = d.get(f[0]);
                    if (!d.containsKey(f[0]) || FirebaseFirestore.rank(v) != FirebaseFirestore.rank(f[2])
                            || ((int) f[1] == 2 ? FirebaseFirestore.compare(v, f[2]) < 0 : Integer.signum(FirebaseFirestore.compare(v, f[2])) != (int) f[1])) continue docs;
                }
                for (Object[] o : order) if (!d.containsKey(o[0])) continue docs;
                out.add(new QueryDocumentSnapshot(p, d));
            }
        }
        Collections.sort(out, (a, b) -> {
            for (Object[] o : order) {
                int r = FirebaseFirestore.compare(a.data.get(o[0]), b.data.get(o[0]));
                if (r != 0) return o[1] == Direction.DESCENDING ? -r : r;
            }
            return desc ? fs.docs.comparator().compare(b.path, a.path) : 0;
        });
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    // removed documents, then added and modified ones in result order
    static List<DocumentChange> changes(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> now) {
        Map<String, QueryDocumentSnapshot> old = new HashMap<>(), kept = new HashMap<>();
        for (QueryDocumentSnapshot d : before) old.put(d.path, d);
        for (QueryDocumentSnapshot d : now) kept.put(d.path, d);
        List<DocumentChange> list = new ArrayList<>();
        for (QueryDocumentSnapshot d : before) if (!kept.containsKey(d.path)) list.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
        for (QueryDocumentSnapshot d : now) {
            QueryDocumentSnapshot o = old.get(d.path);
            if (o == null) list.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            else if (!o.data.equals(d.data)) list.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
        }
        return list;
    }

    class Watch {
        private final EventListener<QuerySnapshot> listener;
        private List<QueryDocumentSnapshot> last;
        private boolean removed; // no events after ListenerRegistration.remove()

        Watch(EventListener<QuerySnapshot> listener) {
            this.listener = listener;
        }

        // called under the store's lock after each write; posts an event when the result changed
        void refresh() {
            List<QueryDocumentSnapshot> now = run();
            List<DocumentChange> changes = changes(last == null ? Collections.<QueryDocumentSnapshot>emptyList() : last, now);
            if (last != null && changes.isEmpty()) return;
            last = now;
            final QuerySnapshot snapshot = new QuerySnapshot(now, changes);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!removed) listener.onEvent(snapshot, null);
                }
            });
        }
    }
}
