package com.zalvazo.plus.util;

import com.zalvazo.plus.App;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.model.CityInfoDao;
import com.zalvazo.plus.model.DaoMaster;
import com.zalvazo.plus.model.DaoSession;
import com.zalvazo.plus.model.ParentCodeInfo;
import com.zalvazo.plus.model.ParentCodeInfoDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The local tables: cities (loaded from the assets at start) and the dictionary of parent codes
 * (loaded from the server). Lookups that find nothing give "" or an empty list.
 */
public class DbHelper {

    private static volatile DbHelper instance;

    @Inject
    DaoMaster daoMaster;
    @Inject
    DaoSession daoSession;

    /**
     * Injection runs through App's component, so App must be set up before the first getInstance
     * call.
     */
    DbHelper() {
        App.getInstance().getAppComponent().inject(this);
    }

    public static DbHelper getInstance() {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper();
                }
            }
        }
        return instance;
    }

    /** Adds the cities; a city whose code is already stored is replaced. */
    public void insertCityInfos(List<CityInfo> cityInfos) {
        if (cityInfos != null && !cityInfos.isEmpty()) {
            daoSession.getCityInfoDao().insertOrReplaceInTx(cityInfos);
        }
    }

    /** Replaces the whole dictionary with the given entries. */
    public void insertParentCodes(final List<ParentCodeInfo> parentCodeInfos) {
        if (parentCodeInfos == null) {
            return;
        }
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                ParentCodeInfoDao dao = daoSession.getParentCodeInfoDao();
                dao.deleteAll();
                dao.insertOrReplaceInTx(parentCodeInfos);
            }
        });
    }

    /** Code of the city of that name; a name without its "市" also matches. */
    public String getCityAreaCode(String cityName) {
        if (!StringUtil.isNotEmpty(cityName)) {
            return "";
        }
        CityInfoDao dao = daoSession.getCityInfoDao();
        List<CityInfo> cities = dao.queryBuilder().where(CityInfoDao.Properties.CityName.eq(cityName)).limit(1).list();
        if (cities.isEmpty()) {
            cities = dao.queryBuilder()
                    .where(CityInfoDao.Properties.CityName.like(cityName.replace("市", "") + "%")).limit(1).list();
        }
        return cities.isEmpty() ? "" : CommonUtil.getString(cities.get(0).cityCode);
    }

    /** The cities (or provinces, under "000000") whose parent has that code. */
    public List<CityInfo> getCityInfoList(String parentCode) {
        if (parentCode == null) {
            return new ArrayList<>();
        }
        return daoSession.getCityInfoDao().queryBuilder()
                .where(CityInfoDao.Properties.ParentNum.eq(parentCode)).list();
    }

    /** Name of the item with that code under the parent code, e.g. a card type under "CARD_TYPE". */
    public String getParentName(String itemCode, String parentCode) {
        if (itemCode == null || parentCode == null) {
            return "";
        }
        return itemName(daoSession.getParentCodeInfoDao().queryBuilder()
                .where(ParentCodeInfoDao.Properties.ParentCode.eq(parentCode),
                        ParentCodeInfoDao.Properties.ItemCode.eq(itemCode)).limit(1).list());
    }

    /** Name of the (first) item under the parent code, e.g. "WORK_DAY". */
    public String getParentName(String parentCode) {
        return itemName(firstItem(parentCode));
    }

    /** Code of the (first) item under the parent code, e.g. the rate under "RATE". */
    public String getItemCode(String parentCode) {
        List<ParentCodeInfo> items = firstItem(parentCode);
        return items.isEmpty() ? "" : CommonUtil.getString(items.get(0).itemCode);
    }

    private List<ParentCodeInfo> firstItem(String parentCode) {
        if (parentCode == null) {
            return new ArrayList<>();
        }
        return daoSession.getParentCodeInfoDao().queryBuilder()
                .where(ParentCodeInfoDao.Properties.ParentCode.eq(parentCode)).limit(1).list();
    }

    private static String itemName(List<ParentCodeInfo> items) {
        return items.isEmpty() ? "" : CommonUtil.getString(items.get(0).itemName);
    }
}
