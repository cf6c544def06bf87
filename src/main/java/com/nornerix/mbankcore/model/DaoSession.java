/*
 * Gives the app one greenDAO session over a single database, holding a DAO for each of 29 entity
 * tables. The constructor works in three passes that must stay in this order. First, it copies
 * each table's shared DaoConfig out of the map and gives the copy an identity scope of the
 * requested type. Second, it builds each DAO from its copy and this session. Third, it registers
 * each DAO under its entity class so the inherited generic entity methods can find it. The getters
 * hand out those same DAO instances for the session's lifetime, and clear() empties every table's
 * identity scope at once.
 */
package com.nornerix.mbankcore.model;

import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration. Each copy holds the identity scope its DAO
     * caches entities in, which is why clear() works on these configs rather than on the DAOs.
     */
    private final DaoConfig noticeDetailDaoConfig;
    private final DaoConfig bankingServiceDaoConfig;
    private final DaoConfig customerDetail2DaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig shortCodeResponseDaoConfig;
    private final DaoConfig bannerDetailDaoConfig;
    private final DaoConfig cardLessBankDaoConfig;
    private final DaoConfig cityDetailDaoConfig;
    private final DaoConfig beneficiaryDetailDaoConfig;
    private final DaoConfig tokenResponseDaoConfig;
    private final DaoConfig favrioteAccountModelDaoConfig;
    private final DaoConfig smsTokenDetailsDaoConfig;
    private final DaoConfig serviceDetailDaoConfig;
    private final DaoConfig walletDetailDaoConfig;
    private final DaoConfig loginBannerDetailsDaoConfig;
    private final DaoConfig khanePaniCounterDaoConfig;
    private final DaoConfig neaOfficeDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig verifyResponseDaoConfig;
    private final DaoConfig dateNtimeDetailDaoConfig;
    private final DaoConfig airlinesNationalityDaoConfig;
    private final DaoConfig airlinesSectorDaoConfig;
    private final DaoConfig footerBannerDetailDaoConfig;
    private final DaoConfig stateDetailDaoConfig;
    private final DaoConfig accountDetailDaoConfig;
    private final DaoConfig branchDetailDaoConfig;
    private final DaoConfig savedPaymentModelDaoConfig;
    private final DaoConfig remimderModelDaoConfig;
    private final DaoConfig dataPackPackageDaoConfig;

    /**
     * One DAO per table, created once in the constructor and never replaced. Each DAO works on its
     * matching config copy above.
     */
    private final NoticeDetailDao noticeDetailDao;
    private final BankingServiceDao bankingServiceDao;
    private final CustomerDetail2Dao customerDetail2Dao;
    private final CategoryDao categoryDao;
    private final ShortCodeResponseDao shortCodeResponseDao;
    private final BannerDetailDao bannerDetailDao;
    private final CardLessBankDao cardLessBankDao;
    private final CityDetailDao cityDetailDao;
    private final BeneficiaryDetailDao beneficiaryDetailDao;
    private final TokenResponseDao tokenResponseDao;
    private final FavrioteAccountModelDao favrioteAccountModelDao;
    private final SmsTokenDetailsDao smsTokenDetailsDao;
    private final ServiceDetailDao serviceDetailDao;
    private final WalletDetailDao walletDetailDao;
    private final LoginBannerDetailsDao loginBannerDetailsDao;
    private final KhanePaniCounterDao khanePaniCounterDao;
    private final NeaOfficeDao neaOfficeDao;
    private final BankDetailDao bankDetailDao;
    private final VerifyResponseDao verifyResponseDao;
    private final DateNtimeDetailDao dateNtimeDetailDao;
    private final AirlinesNationalityDao airlinesNationalityDao;
    private final AirlinesSectorDao airlinesSectorDao;
    private final FooterBannerDetailDao footerBannerDetailDao;
    private final StateDetailDao stateDetailDao;
    private final AccountDetailDao accountDetailDao;
    private final BranchDetailDao branchDetailDao;
    private final SavedPaymentModelDao savedPaymentModelDao;
    private final RemimderModelDao remimderModelDao;
    private final DataPackPackageDao dataPackPackageDao;

    /**
     * The map must have an entry for each of the 29 DAO classes used below. For a class with no
     * entry, get returns null and the clone call throws a NullPointerException. Adding an entity
     * therefore needs a map entry, a config field, a DAO field, a getter, a line in each of the
     * three passes and a line in clear(). The one type chosen here sets the identity scope kind
     * for every table alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which its generic entity methods and
        // transactions run against. Java requires this call before any field is set.
        super(db);

        // Cloning leaves the map's config untouched, so every session built from the same map gets
        // its own identity scope. Sharing one config would let two sessions see each other's
        // cached entities.
        noticeDetailDaoConfig = daoConfigMap.get(NoticeDetailDao.class).clone();
        // Sets up this copy's identity scope according to type. It has to happen before the DAO is
        // built from this config further down, because the DAO takes its cache from the config it
        // is given.
        noticeDetailDaoConfig.initIdentityScope(type);

        bankingServiceDaoConfig = daoConfigMap.get(BankingServiceDao.class).clone();
        bankingServiceDaoConfig.initIdentityScope(type);

        customerDetail2DaoConfig = daoConfigMap.get(CustomerDetail2Dao.class).clone();
        customerDetail2DaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        shortCodeResponseDaoConfig = daoConfigMap.get(ShortCodeResponseDao.class).clone();
        shortCodeResponseDaoConfig.initIdentityScope(type);

        bannerDetailDaoConfig = daoConfigMap.get(BannerDetailDao.class).clone();
        bannerDetailDaoConfig.initIdentityScope(type);

        cardLessBankDaoConfig = daoConfigMap.get(CardLessBankDao.class).clone();
        cardLessBankDaoConfig.initIdentityScope(type);

        cityDetailDaoConfig = daoConfigMap.get(CityDetailDao.class).clone();
        cityDetailDaoConfig.initIdentityScope(type);

        beneficiaryDetailDaoConfig = daoConfigMap.get(BeneficiaryDetailDao.class).clone();
        beneficiaryDetailDaoConfig.initIdentityScope(type);

        tokenResponseDaoConfig = daoConfigMap.get(TokenResponseDao.class).clone();
        tokenResponseDaoConfig.initIdentityScope(type);

        // The FavrioteAccountModel table has no primary key (its DAO reports none), yet its config
        // goes through the same clone and scope steps as the keyed tables.
        favrioteAccountModelDaoConfig = daoConfigMap.get(FavrioteAccountModelDao.class).clone();
        favrioteAccountModelDaoConfig.initIdentityScope(type);

        smsTokenDetailsDaoConfig = daoConfigMap.get(SmsTokenDetailsDao.class).clone();
        smsTokenDetailsDaoConfig.initIdentityScope(type);

        serviceDetailDaoConfig = daoConfigMap.get(ServiceDetailDao.class).clone();
        serviceDetailDaoConfig.initIdentityScope(type);

        walletDetailDaoConfig = daoConfigMap.get(WalletDetailDao.class).clone();
        walletDetailDaoConfig.initIdentityScope(type);

        loginBannerDetailsDaoConfig = daoConfigMap.get(LoginBannerDetailsDao.class).clone();
        loginBannerDetailsDaoConfig.initIdentityScope(type);

        khanePaniCounterDaoConfig = daoConfigMap.get(KhanePaniCounterDao.class).clone();
        khanePaniCounterDaoConfig.initIdentityScope(type);

        neaOfficeDaoConfig = daoConfigMap.get(NeaOfficeDao.class).clone();
        neaOfficeDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        verifyResponseDaoConfig = daoConfigMap.get(VerifyResponseDao.class).clone();
        verifyResponseDaoConfig.initIdentityScope(type);

        dateNtimeDetailDaoConfig = daoConfigMap.get(DateNtimeDetailDao.class).clone();
        dateNtimeDetailDaoConfig.initIdentityScope(type);

        airlinesNationalityDaoConfig = daoConfigMap.get(AirlinesNationalityDao.class).clone();
        airlinesNationalityDaoConfig.initIdentityScope(type);

        airlinesSectorDaoConfig = daoConfigMap.get(AirlinesSectorDao.class).clone();
        airlinesSectorDaoConfig.initIdentityScope(type);

        footerBannerDetailDaoConfig = daoConfigMap.get(FooterBannerDetailDao.class).clone();
        footerBannerDetailDaoConfig.initIdentityScope(type);

        stateDetailDaoConfig = daoConfigMap.get(StateDetailDao.class).clone();
        stateDetailDaoConfig.initIdentityScope(type);

        accountDetailDaoConfig = daoConfigMap.get(AccountDetailDao.class).clone();
        accountDetailDaoConfig.initIdentityScope(type);

        branchDetailDaoConfig = daoConfigMap.get(BranchDetailDao.class).clone();
        branchDetailDaoConfig.initIdentityScope(type);

        savedPaymentModelDaoConfig = daoConfigMap.get(SavedPaymentModelDao.class).clone();
        savedPaymentModelDaoConfig.initIdentityScope(type);

        remimderModelDaoConfig = daoConfigMap.get(RemimderModelDao.class).clone();
        remimderModelDaoConfig.initIdentityScope(type);

        dataPackPackageDaoConfig = daoConfigMap.get(DataPackPackageDao.class).clone();
        dataPackPackageDaoConfig.initIdentityScope(type);

        // Second pass: each DAO gets its own config copy plus this session, which it keeps as the
        // session it belongs to.
        noticeDetailDao = new NoticeDetailDao(noticeDetailDaoConfig, this);
        bankingServiceDao = new BankingServiceDao(bankingServiceDaoConfig, this);
        customerDetail2Dao = new CustomerDetail2Dao(customerDetail2DaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        shortCodeResponseDao = new ShortCodeResponseDao(shortCodeResponseDaoConfig, this);
        bannerDetailDao = new BannerDetailDao(bannerDetailDaoConfig, this);
        cardLessBankDao = new CardLessBankDao(cardLessBankDaoConfig, this);
        cityDetailDao = new CityDetailDao(cityDetailDaoConfig, this);
        beneficiaryDetailDao = new BeneficiaryDetailDao(beneficiaryDetailDaoConfig, this);
        tokenResponseDao = new TokenResponseDao(tokenResponseDaoConfig, this);
        // Uses the two-argument constructor of FavrioteAccountModelDao; the one-argument form
        // would leave that DAO without this session.
        favrioteAccountModelDao = new FavrioteAccountModelDao(favrioteAccountModelDaoConfig, this);
        smsTokenDetailsDao = new SmsTokenDetailsDao(smsTokenDetailsDaoConfig, this);
        serviceDetailDao = new ServiceDetailDao(serviceDetailDaoConfig, this);
        walletDetailDao = new WalletDetailDao(walletDetailDaoConfig, this);
        loginBannerDetailsDao = new LoginBannerDetailsDao(loginBannerDetailsDaoConfig, this);
        khanePaniCounterDao = new KhanePaniCounterDao(khanePaniCounterDaoConfig, this);
        neaOfficeDao = new NeaOfficeDao(neaOfficeDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        verifyResponseDao = new VerifyResponseDao(verifyResponseDaoConfig, this);
        dateNtimeDetailDao = new DateNtimeDetailDao(dateNtimeDetailDaoConfig, this);
        airlinesNationalityDao = new AirlinesNationalityDao(airlinesNationalityDaoConfig, this);
        airlinesSectorDao = new AirlinesSectorDao(airlinesSectorDaoConfig, this);
        footerBannerDetailDao = new FooterBannerDetailDao(footerBannerDetailDaoConfig, this);
        stateDetailDao = new StateDetailDao(stateDetailDaoConfig, this);
        accountDetailDao = new AccountDetailDao(accountDetailDaoConfig, this);
        branchDetailDao = new BranchDetailDao(branchDetailDaoConfig, this);
        savedPaymentModelDao = new SavedPaymentModelDao(savedPaymentModelDaoConfig, this);
        remimderModelDao = new RemimderModelDao(remimderModelDaoConfig, this);
        dataPackPackageDao = new DataPackPackageDao(dataPackPackageDaoConfig, this);

        // Third pass: registerDao maps each entity class to its DAO. Inherited calls such as
        // insert(entity), delete(entity) or queryBuilder(Class) pick the DAO by the class of what
        // they are given. A class left unregistered would make those generic calls fail for it,
        // even though its getter still works.
        registerDao(NoticeDetail.class, noticeDetailDao);
        registerDao(BankingService.class, bankingServiceDao);
        registerDao(CustomerDetail2.class, customerDetail2Dao);
        registerDao(Category.class, categoryDao);
        registerDao(ShortCodeResponse.class, shortCodeResponseDao);
        registerDao(BannerDetail.class, bannerDetailDao);
        registerDao(CardLessBank.class, cardLessBankDao);
        registerDao(CityDetail.class, cityDetailDao);
        registerDao(BeneficiaryDetail.class, beneficiaryDetailDao);
        registerDao(TokenResponse.class, tokenResponseDao);
        // Registered like the keyed entities, but its DAO reports no key. For this class, the
        // generic calls that work by key have nothing to match, and rows are reachable only
        // through queries.
        registerDao(FavrioteAccountModel.class, favrioteAccountModelDao);
        registerDao(SmsTokenDetails.class, smsTokenDetailsDao);
        registerDao(ServiceDetail.class, serviceDetailDao);
        registerDao(WalletDetail.class, walletDetailDao);
        registerDao(LoginBannerDetails.class, loginBannerDetailsDao);
        registerDao(KhanePaniCounter.class, khanePaniCounterDao);
        registerDao(NeaOffice.class, neaOfficeDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(VerifyResponse.class, verifyResponseDao);
        registerDao(DateNtimeDetail.class, dateNtimeDetailDao);
        registerDao(AirlinesNationality.class, airlinesNationalityDao);
        registerDao(AirlinesSector.class, airlinesSectorDao);
        registerDao(FooterBannerDetail.class, footerBannerDetailDao);
        registerDao(StateDetail.class, stateDetailDao);
        registerDao(AccountDetail.class, accountDetailDao);
        registerDao(BranchDetail.class, branchDetailDao);
        registerDao(SavedPaymentModel.class, savedPaymentModelDao);
        registerDao(RemimderModel.class, remimderModelDao);
        registerDao(DataPackPackage.class, dataPackPackageDao);
    }
    
    /**
     * Empties the cached entities of every table. Later loads and queries then read from the
     * database again and build new objects, while objects already handed out keep their values but
     * are no longer the instances the session returns. Database rows are not touched. This matters
     * after rows were changed without going through these DAOs.
     */
    public void clear() {
        noticeDetailDaoConfig.clearIdentityScope();
        bankingServiceDaoConfig.clearIdentityScope();
        customerDetail2DaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        shortCodeResponseDaoConfig.clearIdentityScope();
        bannerDetailDaoConfig.clearIdentityScope();
        cardLessBankDaoConfig.clearIdentityScope();
        cityDetailDaoConfig.clearIdentityScope();
        beneficiaryDetailDaoConfig.clearIdentityScope();
        tokenResponseDaoConfig.clearIdentityScope();
        favrioteAccountModelDaoConfig.clearIdentityScope();
        smsTokenDetailsDaoConfig.clearIdentityScope();
        serviceDetailDaoConfig.clearIdentityScope();
        walletDetailDaoConfig.clearIdentityScope();
        loginBannerDetailsDaoConfig.clearIdentityScope();
        khanePaniCounterDaoConfig.clearIdentityScope();
        neaOfficeDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        verifyResponseDaoConfig.clearIdentityScope();
        dateNtimeDetailDaoConfig.clearIdentityScope();
        airlinesNationalityDaoConfig.clearIdentityScope();
        airlinesSectorDaoConfig.clearIdentityScope();
        footerBannerDetailDaoConfig.clearIdentityScope();
        stateDetailDaoConfig.clearIdentityScope();
        accountDetailDaoConfig.clearIdentityScope();
        branchDetailDaoConfig.clearIdentityScope();
        savedPaymentModelDaoConfig.clearIdentityScope();
        remimderModelDaoConfig.clearIdentityScope();
        // Each config created in the constructor has to be listed here too; otherwise its cache
        // survives clear().
        dataPackPackageDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, the same instance on every call. It is
     * tied to this session's identity scopes, so DAOs taken from two different sessions do not
     * share cached entities.
     */
    public NoticeDetailDao getNoticeDetailDao() {
        return noticeDetailDao;
    }

    public BankingServiceDao getBankingServiceDao() {
        return bankingServiceDao;
    }

    public CustomerDetail2Dao getCustomerDetail2Dao() {
        return customerDetail2Dao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public ShortCodeResponseDao getShortCodeResponseDao() {
        return shortCodeResponseDao;
    }

    public BannerDetailDao getBannerDetailDao() {
        return bannerDetailDao;
    }

    public CardLessBankDao getCardLessBankDao() {
        return cardLessBankDao;
    }

    public CityDetailDao getCityDetailDao() {
        return cityDetailDao;
    }

    public BeneficiaryDetailDao getBeneficiaryDetailDao() {
        return beneficiaryDetailDao;
    }

    public TokenResponseDao getTokenResponseDao() {
        return tokenResponseDao;
    }

    /**
     * Returns the DAO for the keyless table of FavrioteAccountModel rows, defined alongside this
     * session.
     */
    public FavrioteAccountModelDao getFavrioteAccountModelDao() {
        return favrioteAccountModelDao;
    }

    public SmsTokenDetailsDao getSmsTokenDetailsDao() {
        return smsTokenDetailsDao;
    }

    public ServiceDetailDao getServiceDetailDao() {
        return serviceDetailDao;
    }

    public WalletDetailDao getWalletDetailDao() {
        return walletDetailDao;
    }

    public LoginBannerDetailsDao getLoginBannerDetailsDao() {
        return loginBannerDetailsDao;
    }

    public KhanePaniCounterDao getKhanePaniCounterDao() {
        return khanePaniCounterDao;
    }

    public NeaOfficeDao getNeaOfficeDao() {
        return neaOfficeDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public VerifyResponseDao getVerifyResponseDao() {
        return verifyResponseDao;
    }

    public DateNtimeDetailDao getDateNtimeDetailDao() {
        return dateNtimeDetailDao;
    }

    public AirlinesNationalityDao getAirlinesNationalityDao() {
        return airlinesNationalityDao;
    }

    public AirlinesSectorDao getAirlinesSectorDao() {
        return airlinesSectorDao;
    }

    public FooterBannerDetailDao getFooterBannerDetailDao() {
        return footerBannerDetailDao;
    }

    public StateDetailDao getStateDetailDao() {
        return stateDetailDao;
    }

    public AccountDetailDao getAccountDetailDao() {
        return accountDetailDao;
    }

    public BranchDetailDao getBranchDetailDao() {
        return branchDetailDao;
    }

    public SavedPaymentModelDao getSavedPaymentModelDao() {
        return savedPaymentModelDao;
    }

    public RemimderModelDao getRemimderModelDao() {
        return remimderModelDao;
    }

    /**
     * Last getter; a new table needs its own getter alongside these, since the DAO fields are
     * private.
     */
    public DataPackPackageDao getDataPackPackageDao() {
        return dataPackPackageDao;
    }

}
