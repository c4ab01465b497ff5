/*
 * Launcher screen. Brings the local category, product, route and pincode tables up to date from
 * Firestore, which the other screens read, then sends the user on: to LoginActivity when no one is
 * signed in, to UpdateNameActivity when no staff name is cached, else to the home menu.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dordatra.admin.model.Area;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Constance;
import com.dordatra.admin.utils.SessionManager;
import com.dordatra.admin.utils.Utitlity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashScreenActivity extends BaseActivity {

    GlobalObjects globalObjects;
    /**
     * Holds the last sync dates for each table, read before each query and written after it
     * succeeds, plus the cached staff name that onLoaded checks.
     */
    SessionManager sessionManager;
    /**
     * The four tables load side by side; the user moves on when the last one has answered,
     * whether it succeeded or not.
     */
    int pendingLoads = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        globalObjects = GlobalObjects.getInstance(getApplication());
        sessionManager = globalObjects.getSharedPrefContext();
        // The four requests run at the same time and each one only counts down pendingLoads, so
        // the order they finish in does not matter.
        getCategory();
        getProduct();
        getRoute();
        getPincode();
    }

    /**
     * Categories, products and routes carry an update date, so only the rows changed since the
     * last sync are fetched; REPLACE then overwrites their old copies.
     */
    private Query changedSince(String collection, String lastUpdatedDate) {
        // Keeps only documents whose UPDATED_DATE is later than the saved mark; rows with a date
        // equal to the mark are not fetched again.
        return globalObjects.getFireStoreIntance().collection(collection)
                .whereGreaterThan(Constance.UPDATED_DATE, Utitlity.convertStrFormate2Date(lastUpdatedDate));
    }

    private void getCategory() {
        // The time is taken before the query is sent, not when the answer comes back, so the saved
        // mark is never later than the moment this data was read.
        final String syncDate = Utitlity.convertDateFormattoStr(new Date());
        changedSince(Constance.COLLECTION_CATEGORY, sessionManager.getLastCategoryUpdateddate()).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            ArrayList<Category> categories = new ArrayList<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Category category = document.toObject(Category.class);
                                category.setId(document.getId());
                                categories.add(category);
                            }
                            // Because the DAO insert uses REPLACE, a changed category overwrites
                            // the local row with the same key instead of adding a second copy.
                            globalObjects.getDataBase().categoryDao().insert(categories);
                            // The mark moves forward only on success; after a failure the next
                            // launch asks again from the old date.
                            sessionManager.saveLastCategoryUpdatedDate(syncDate);
                        }
                        // This runs on success and on failure alike, so one failed table cannot
                        // keep the app stuck on the splash screen.
                        onLoaded();
                    }
                });
    }

    private void getProduct() {
        final String syncDate = Utitlity.convertDateFormattoStr(new Date());
        changedSince(Constance.COLLECTION_PRODUCT, sessionManager.getLastProductUpdateddate()).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<Product> products = new ArrayList<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Product product = document.toObject(Product.class);
                                product.setId(document.getId());
                                products.add(product);
                            }
                            globalObjects.getDataBase().productDao().insert(products);
                            sessionManager.saveLastProductUpdatedDate(syncDate);
                        }
                        onLoaded();
                    }
                });
    }

    private void getRoute() {
        final String syncDate = Utitlity.convertDateFormattoStr(new Date());
        changedSince(Constance.COLLECTION_ROUTE, sessionManager.getLastRouteUpdateddate()).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<Route> routes = new ArrayList<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Route route = document.toObject(Route.class);
                                // Routes keep their key in RouteId, so the document key goes there
                                // rather than into an Id field.
                                route.setRouteId(document.getId());
                                routes.add(route);
                            }
                            globalObjects.getDataBase().routeDao().insert(routes);
                            sessionManager.saveLastRouteUpdatedDate(syncDate);
                        }
                        onLoaded();
                    }
                });
    }

    /**
     * Areas carry no update date, so the pincode table is rebuilt from all of them each time.
     */
    private void getPincode() {
        globalObjects.getFireStoreIntance().collection(Constance.COLLECTION_AREA).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<Pincode> pincodes = new ArrayList<>();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Pincode pincode = new Pincode();
                                // Each area gives one pincode. Since Pincode is the table's only
                                // column and is used as its key, areas that share a pincode
                                // collapse into one row under INSERT OR REPLACE.
                                pincode.setPincode(document.toObject(Area.class).getPINCODE());
                                pincodes.add(pincode);
                            }
                            // Rows are cleared before the insert so pincodes from deleted areas do
                            // not stay behind; this happens only when the fetch succeeds.
                            globalObjects.getDataBase().pincodeDao().deleteAllData();
                            globalObjects.getDataBase().pincodeDao().insert(pincodes);
                        }
                        onLoaded();
                    }
                });
    }

    private void onLoaded() {
        // Counts the answers back down from 4: the first three answers bring it to 3, 2 and 1 and
        // return early, and only the fourth reaches 0 and moves on.
        if (--pendingLoads > 0) {
            return;
        }
        Intent intent;
        // Sign-in is checked before the name, so a signed-out user always goes to login even when
        // a name is still cached.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            intent = new Intent(this, LoginActivity.class);
        } else if (TextUtils.isEmpty(sessionManager.getName())) {
            intent = new Intent(this, UpdateNameActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Closing the splash screen stops the back button from returning to it.
        finish();
    }
}
