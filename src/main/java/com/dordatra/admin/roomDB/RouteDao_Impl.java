/*
 * Room-generated form of RouteDao for the route table.
 */
package com.dordatra.admin.roomDB;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordatra.admin.model.Route;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The seven placeholders follow the column list in order: id, name, status, the two dates,
    // delivery boy name and assignee.
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route` (`RouteId`,`Route`,`Status`,`CREATED_DATE`,`UPDATED_DATE`,`DeliveryBoyName`,`AssignedTo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Each nullable String field is bound as SQL NULL when it is null, because bindString is
        // never passed a null.
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoute());
        }
        // Status is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getStatus());
        // Dates are stored as Long values produced by DateConverter; when the result is null, the
        // column is bound as NULL.
        final Long _tmp = DateConverter.toTimestamp(value.getCREATED_DATE());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.getUPDATED_DATE());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getDeliveryBoyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeliveryBoyName());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignedTo());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every route row; the statement is shared and reused like the pincode clear.
        final String _query = "delete from route";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Route> routes) {
    __db.assertNotSuspendingTransaction();
    // The list is written all at once: a failure on any row rolls back the routes already
    // inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoute.insert(routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The cached statement is acquired before the transaction starts and released in finally,
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<Route> getALLRoute() {
    final String _sql = "select * from route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column indexes are looked up once before the loop; if any column is missing from
      // the result, the lookup throws before a single row is read.
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "Route");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfCREATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATED_DATE");
      final int _cursorIndexOfUPDATEDDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATED_DATE");
      final int _cursorIndexOfDeliveryBoyName = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryBoyName");
      final int _cursorIndexOfAssignedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "AssignedTo");
      // An empty table yields an empty list, not null.
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Route _item;
        _item = new Route();
        final String _tmpRouteId;
        _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _item.setRoute(_tmpRoute);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Date _tmpCREATED_DATE;
        final Long _tmp;
        // NULL is checked before getLong, so a date stored as NULL comes back as a null Date and
        // not as a converted number.
        if (_cursor.isNull(_cursorIndexOfCREATEDDATE)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCREATEDDATE);
        }
        _tmpCREATED_DATE = DateConverter.toDate(_tmp);
        _item.setCREATED_DATE(_tmpCREATED_DATE);
        final Date _tmpUPDATED_DATE;
        final Long _tmp_1;
        // The update date gets the same NULL check as the creation date.
        if (_cursor.isNull(_cursorIndexOfUPDATEDDATE)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUPDATEDDATE);
        }
        _tmpUPDATED_DATE = DateConverter.toDate(_tmp_1);
        _item.setUPDATED_DATE(_tmpUPDATED_DATE);
        final String _tmpDeliveryBoyName;
        _tmpDeliveryBoyName = _cursor.getString(_cursorIndexOfDeliveryBoyName);
        _item.setDeliveryBoyName(_tmpDeliveryBoyName);
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.setAssignedTo(_tmpAssignedTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if building a Route throws.
      _cursor.close();
      _statement.release();
    }
  }
}
