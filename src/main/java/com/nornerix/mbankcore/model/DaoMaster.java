/*
 * Sets up the app's local greenDAO database: it lists every entity table, creates or drops them
 * all, and hands out sessions for reading and writing them. A caller opens the database through an
 * OpenHelper subclass, wraps it in DaoMaster, then calls newSession to get a DaoSession built from
 * the DAO configs registered in the constructor. Creating a table, dropping it and registering its
 * DAO are three separate lists, so any table added or removed must change all three.
 * SCHEMA_VERSION ties these together: it is the version given to Android's open helper and to
 * AbstractDaoMaster.
 */
package com.nornerix.mbankcore.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
	/**
	 * The open helper compares this with the version stored in the database file, so a file
	 * written at 26 opened with 27 triggers onUpgrade(26, 27).
	 */
	public static final int SCHEMA_VERSION = 27;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(Database db, boolean ifNotExists) {
		// Each DAO gets the same ifNotExists flag, so one call creates all 29 tables with the same
		// existence rule.
		NoticeDetailDao.createTable(db, ifNotExists);
		BankingServiceDao.createTable(db, ifNotExists);
		CustomerDetail2Dao.createTable(db, ifNotExists);
		CategoryDao.createTable(db, ifNotExists);
		ShortCodeResponseDao.createTable(db, ifNotExists);
		BannerDetailDao.createTable(db, ifNotExists);
		CardLessBankDao.createTable(db, ifNotExists);
		CityDetailDao.createTable(db, ifNotExists);
		BeneficiaryDetailDao.createTable(db, ifNotExists);
		TokenResponseDao.createTable(db, ifNotExists);
		FavrioteAccountModelDao.createTable(db, ifNotExists);
		SmsTokenDetailsDao.createTable(db, ifNotExists);
		ServiceDetailDao.createTable(db, ifNotExists);
		WalletDetailDao.createTable(db, ifNotExists);
		LoginBannerDetailsDao.createTable(db, ifNotExists);
		KhanePaniCounterDao.createTable(db, ifNotExists);
		NeaOfficeDao.createTable(db, ifNotExists);
		BankDetailDao.createTable(db, ifNotExists);
		VerifyResponseDao.createTable(db, ifNotExists);
        DateNtimeDetailDao.createTable(db, ifNotExists);
		AirlinesNationalityDao.createTable(db, ifNotExists);
		AirlinesSectorDao.createTable(db, ifNotExists);
		FooterBannerDetailDao.createTable(db, ifNotExists);
		StateDetailDao.createTable(db, ifNotExists);
		AccountDetailDao.createTable(db, ifNotExists);
		BranchDetailDao.createTable(db, ifNotExists);
		SavedPaymentModelDao.createTable(db, ifNotExists);
		RemimderModelDao.createTable(db, ifNotExists);
		DataPackPackageDao.createTable(db, ifNotExists);
	}

	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(Database db, boolean ifExists) {
		// This list matches createAllTables table for table, so an upgrade that drops and
		// recreates leaves none behind.
		NoticeDetailDao.dropTable(db, ifExists);
		BankingServiceDao.dropTable(db, ifExists);
		CustomerDetail2Dao.dropTable(db, ifExists);
		CategoryDao.dropTable(db, ifExists);
		ShortCodeResponseDao.dropTable(db, ifExists);
		BannerDetailDao.dropTable(db, ifExists);
		CardLessBankDao.dropTable(db, ifExists);
		CityDetailDao.dropTable(db, ifExists);
		BeneficiaryDetailDao.dropTable(db, ifExists);
		TokenResponseDao.dropTable(db, ifExists);
		FavrioteAccountModelDao.dropTable(db, ifExists);
		SmsTokenDetailsDao.dropTable(db, ifExists);
		ServiceDetailDao.dropTable(db, ifExists);
		WalletDetailDao.dropTable(db, ifExists);
		LoginBannerDetailsDao.dropTable(db, ifExists);
		KhanePaniCounterDao.dropTable(db, ifExists);
		NeaOfficeDao.dropTable(db, ifExists);
		BankDetailDao.dropTable(db, ifExists);
		VerifyResponseDao.dropTable(db, ifExists);
        DateNtimeDetailDao.dropTable(db, ifExists);
		AirlinesNationalityDao.dropTable(db, ifExists);
		AirlinesSectorDao.dropTable(db, ifExists);
		FooterBannerDetailDao.dropTable(db, ifExists);
		StateDetailDao.dropTable(db, ifExists);
		AccountDetailDao.dropTable(db, ifExists);
		BranchDetailDao.dropTable(db, ifExists);
		SavedPaymentModelDao.dropTable(db, ifExists);
		RemimderModelDao.dropTable(db, ifExists);
		DataPackPackageDao.dropTable(db, ifExists);
	}

	/**
	 * Declared abstract, so a concrete subclass such as DevOpenHelper below must be chosen to
	 * decide how upgrades run.
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {
		public OpenHelper(Context context, String name) {
			// SCHEMA_VERSION is fixed here, so callers cannot open the file at any other version.
			super(context, name, SCHEMA_VERSION);
		}

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// false is enough because onCreate runs only when the database file has just been made
			// and holds no tables yet.
			createAllTables(db, false);
		}
	}

	/** WARNING: Drops all table on Upgrade! Use only during development. */
	public static class DevOpenHelper extends OpenHelper {
		public DevOpenHelper(Context context, String name) {
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			// Every upgrade, whatever the versions, drops all tables, so every stored row is lost
			// when SCHEMA_VERSION rises.
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// ifExists is true because an older schema may lack some of the current tables, and
			// dropping a missing one must not fail.
			dropAllTables(db, true);
			// Rebuilds the now empty schema, so after 26 to 27 all 29 tables exist again with no
			// rows.
			onCreate(db);
		}
	}

	public static DaoSession newDevSession(Context context, String name) {
		// Getting the writable database is what runs onCreate or onUpgrade, so tables exist before
		// the session is built.
		Database db = new DevOpenHelper(context, name).getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		return daoMaster.newSession();
	}

	public DaoMaster(SQLiteDatabase db) {
		// Wraps the Android database in greenDAO's Database type so both constructors share one
		// setup path.
		this (new StandardDatabase (db));
	}

	public DaoMaster(Database db) {
		// Each registration adds a DAO config to daoConfigMap, so a DAO left out here is missing
		// from every session.
		super(db, SCHEMA_VERSION);
		registerDaoClass(NoticeDetailDao.class);
		registerDaoClass(BankingServiceDao.class);
		registerDaoClass(CustomerDetail2Dao.class);
		registerDaoClass(CategoryDao.class);
		registerDaoClass(ShortCodeResponseDao.class);
		registerDaoClass(BannerDetailDao.class);
		registerDaoClass(CardLessBankDao.class);
		registerDaoClass(CityDetailDao.class);
		registerDaoClass(BeneficiaryDetailDao.class);
		registerDaoClass(TokenResponseDao.class);
		registerDaoClass(FavrioteAccountModelDao.class);
		registerDaoClass(SmsTokenDetailsDao.class);
		registerDaoClass(ServiceDetailDao.class);
		registerDaoClass(WalletDetailDao.class);
		registerDaoClass(LoginBannerDetailsDao.class);
		registerDaoClass(KhanePaniCounterDao.class);
		registerDaoClass(NeaOfficeDao.class);
		registerDaoClass(BankDetailDao.class);
		registerDaoClass(VerifyResponseDao.class);
		registerDaoClass(DateNtimeDetailDao.class);
		registerDaoClass(AirlinesNationalityDao.class);
		registerDaoClass(AirlinesSectorDao.class);
		registerDaoClass(FooterBannerDetailDao.class);
		registerDaoClass(StateDetailDao.class);
		registerDaoClass(AccountDetailDao.class);
		registerDaoClass(BranchDetailDao.class);
		registerDaoClass(SavedPaymentModelDao.class);
		registerDaoClass(RemimderModelDao.class);
		registerDaoClass(DataPackPackageDao.class);
	}
	
	public DaoSession newSession() {
		// The Session identity scope caches entities per session, so loading the same key twice
		// gives back the same object.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}
	
	public DaoSession newSession(IdentityScopeType type) {
		// Passing IdentityScopeType.None gives a session that caches no entities.
		return new DaoSession(db, type, daoConfigMap);
	}
	
}
