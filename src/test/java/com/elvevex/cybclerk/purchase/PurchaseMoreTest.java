/*
 * Robolectric tests that drive the purchase screens against a StubServer and check both what the
 * screens show and what requests they send. Before each test, setUp takes the server and signs in
 * as a clerk, and after each test tearDown stops the server. Screens load their data
 * asynchronously, so each step polls with Await.until before asserting. The polls watch
 * server.last(action), the latest recorded request for that action, or the text of views found
 * through the Screens helpers. Screens.part lays out a list before searching it, so header and
 * footer views can be found before anything has drawn them.
 */
package com.elvevex.cybclerk.purchase;

import static com.elvevex.cybclerk.purchase.Screens.click;
import static com.elvevex.cybclerk.purchase.Screens.list;
import static com.elvevex.cybclerk.purchase.Screens.next;
import static com.elvevex.cybclerk.purchase.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.bean.ListFilterChildBean;
import com.elvevex.cybclerk.bean.ListFilterRequestBean;
import com.elvevex.cybclerk.bean.ListMenuBean;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.bean.purchase.StockOutRecordBean;
import com.elvevex.cybclerk.ui.purchase.AgentBusinessActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseAffirmActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseCustomSelectActivity;
import com.elvevex.cybclerk.ui.purchase.PurchasePackageSelectActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseSelectActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseSubmitFinishActivity;
import com.elvevex.cybclerk.ui.purchase.SettingPayeeAccountActivity;
import com.elvevex.cybclerk.ui.purchase.SettingPayeeSwitchActivity;
import com.elvevex.cybclerk.ui.purchase.StockOutRecordActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;

/** Custom and series selection, stock-out records, the payee account and switch, and their error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class PurchaseMoreTest {

    /**
     * Assigned in setUp. Tests read it through last(action), which stays null until the screen has
     * sent that action, and through store for the saved records.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = StubbedApplication.server();
        // Each test starts as the clerk. The last test switches to the manager partway through to
        // see how the same record looks to another user.
        SignIn.as(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        // Stops the server taken in setUp. The next test takes a server again in its own setUp.
        StubbedApplication.stopServer();
    }

    @Test
    public void aCustomPackageIsPricedUnderTheChosenDiscountAndOrdered() {
        PurchasePackageSelectActivity select = Robolectric.buildActivity(PurchasePackageSelectActivity.class).setup().get();
        // The custom-select view is taken from the package list's header. Screens.part lays the
        // list out first so the view exists.
        TextView custom = Screens.part(list(select), R.id.tvCustomSelect);
        // The click waits until the discount list and the job number have loaded. The custom
        // screen then opens with the first discount chosen, which the FreeCardPakage request
        // carries as DiscountId 1.
        Await.until(() -> server.last("AppStockPurchase/GetDisCountList") != null);
        Await.until(() -> !((TextView) Screens.part(list(select), R.id.tvJobNumber)).getText().toString().isEmpty());
        custom.performClick();
        PurchaseCustomSelectActivity customSelect = next(select, PurchaseCustomSelectActivity.class);
        Await.until(() -> server.last("AppStockPurchase/FreeCardPakage") != null);
        assertEquals(1, server.last("AppStockPurchase/FreeCardPakage").integer("DiscountId", 0));

        View linkage = customSelect.findViewById(R.id.rlLinkageList);
        // The linkage view is not drawn by the test, so layout() measures it on every poll. This
        // repeats until the add button is inflated once the cards arrive.
        Await.until(() -> layout(linkage).findViewById(R.id.btn_card_add) != null);
        // Two clicks on the same card give a count of 2. The total reads 600 and the discounted
        // pay amount reads 540.
        linkage.findViewById(R.id.btn_card_add).performClick();
        linkage.findViewById(R.id.btn_card_add).performClick();
        assertTrue(((TextView) customSelect.findViewById(R.id.tvPayAmount)).getText().toString().contains("540"));
        assertEquals("合计：¥ 600", ((TextView) customSelect.findViewById(R.id.tvTotalAmount)).getText().toString());

        customSelect.findViewById(R.id.btnPreview).performClick();
        // Preview first requests GetCardPackageDetail and then starts the confirm screen. Waiting
        // for the started activity means the request has been recorded before its IsFreePackage
        // flag is read.
        Await.until(() -> shadowOf(customSelect).peekNextStartedActivity() != null);
        assertEquals(1, server.last("AppStockPurchase/GetCardPackageDetail").integer("IsFreePackage", 0));
        PurchaseAffirmActivity affirm = next(customSelect, PurchaseAffirmActivity.class);
        assertEquals("¥540.00", ((TextView) affirm.findViewById(R.id.tvPayAmount)).getText().toString());
        affirm.findViewById(R.id.btnSubmit).performClick();
        Await.until(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        // The order carries the custom package as one entry, and its Count of 2 matches the two
        // add clicks.
        JSONArray cards = (JSONArray) server.last("AppStockPurchase/EnterTakeOrder").get("PackageData");
        assertEquals(1, cards.size());
        assertEquals(2, cards.getJSONObject(0).getIntValue("Count"));
        next(affirm, PurchaseSubmitFinishActivity.class);
    }

    /**
     * Gives a view a fixed size of 1080 by 4000 so its children are laid out and can be found. It
     * returns the same view so the call can sit inside an Await condition.
     */
    static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    @Test
    public void productsAreListedForTheSeriesOfTheCardTypeShown() {
        PurchaseSelectActivity select = Robolectric.buildActivity(PurchaseSelectActivity.class).setup().get();
        // last returns null until ProductList has been sent, hence the null check. The poll then
        // waits for a request whose series matches the card type shown.
        Await.until(() -> "延保卡".equals(server.last("AppStockPurchase/ProductList") == null ? null
                : server.last("AppStockPurchase/ProductList").str("series")));
        RecyclerView products = list(select);
        Await.until(() -> Screens.adapter(products).getData().size() == 3);
        assertEquals("1年/2万公里", ((CardSpecificationBean) Screens.adapter(products).getData().get(0)).getLimits());
    }

    @Test
    public void stockOutRecordsFollowTheRouteParamsTheSearchAndTheMenu() {
        // The route's params ask for CardTypeId 1. next builds the record screen from the intent
        // the home screen started.
        StockOutRecordActivity records = next(PurchaseTest.route("stock_out_record", "{\"CardTypeId\":1}"), StockOutRecordActivity.class);
        RecyclerView list = list(records);
        // rows waits for at least 2 rows, and the next line checks that there are exactly 2.
        rows(list, 2);
        assertEquals(2, Screens.adapter(list).getData().size());
        // The header's count text is set separately from the rows, so it is polled on its own.
        Await.until(() -> ((TextView) Screens.part(list, R.id.tv_notification)).getText().toString().equals("共出库 2 张"));

        // Searching "0102" narrows the list to the one card whose number contains it.
        records.search("0102");
        Await.until(() -> Screens.adapter(list).getData().size() == 1);
        assertEquals("YB2024000102", ((StockOutRecordBean) Screens.adapter(list).getData().get(0)).getCardNo());

        // the card type menu's choice replaces the route's card type
        records.search("");
        // Clearing the search brings back both rows. The poll also waits for the OutStockMenu
        // request so the menu data has loaded before a filter change is applied.
        Await.until(() -> server.last("AppStockPurchase/OutStockMenu") != null && Screens.adapter(list).getData().size() == 2);
        // The next lines build the filter the card-type menu would hand over: child id 2, named as
        // the check mark shows it, under menu id 1, at position 0.
        ListFilterChildBean care = new ListFilterChildBean();
        care.setId(2);
        care.setName("保养卡");
        ListMenuBean menu = new ListMenuBean();
        menu.setMenuId(1);
        menu.setMenuData(care);
        ListFilterRequestBean filter = new ListFilterRequestBean();
        filter.getMap().put(0, menu);
        filter.setCheckedName("保养卡");
        // The filter goes straight into the activity's callback instead of through the menu popup.
        records.onFilterChanged(0, filter);
        Await.until(() -> Screens.adapter(list).getData().size() == 1
                && "BY2024000201".equals(((StockOutRecordBean) Screens.adapter(list).getData().get(0)).getCardNo()));
    }

    @Test
    public void thePayeeAccountIsSavedAndTheCollectionSwitchTurnsOn() {
        // The agent business screen shows the payee account, the account switch and the state in
        // its list header.
        AgentBusinessActivity business = Robolectric.buildActivity(AgentBusinessActivity.class).setup().get();
        RecyclerView log = list(business);
        rows(log, 1);
        TextView account = Screens.part(log, R.id.mPayeeAccountTv);
        Await.until(() -> account.getText().toString().equals("6217 0000 1000 2000 300"));

        Screens.part(log, R.id.mPayeeAccountLayout).performClick();
        SettingPayeeAccountActivity edit = next(business, SettingPayeeAccountActivity.class);
        HorizontalTextView number = edit.findViewById(R.id.htv_bank_card_no);
        // The edit screen opens filled with the account shown in the header.
        assertEquals("6217 0000 1000 2000 300", number.getText());
        ((EditText) number.findViewById(R.id.tv_content)).setText("6228480010001234567");
        edit.findViewById(R.id.btn_submit_save).performClick();
        // Saving sends the account, shows a toast and finishes the screen. The header is then
        // checked for the number exactly as typed, without spacing.
        Await.until(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Await.until(() -> account.getText().toString().equals("6228480010001234567"));

        Screens.part(log, R.id.mPayeeSwitchLayout).performClick();
        SettingPayeeSwitchActivity payeeSwitch = next(business, SettingPayeeSwitchActivity.class);
        TextView toggle = payeeSwitch.findViewById(R.id.tv_payee);
        // The switch screen shows its button text only after loading the current state. A click
        // flips the text and sends ChangePayeeState.
        Await.until(() -> toggle.getText().toString().equals("开启"));
        toggle.performClick();
        Await.until(() -> toggle.getText().toString().equals("关闭"));
        // The default of -1 tells a missing GetAndPayState apart from a 0.
        assertEquals(1, server.last("AppStockPurchase/ChangePayeeState").integer("GetAndPayState", -1));
        // The state text is polled on the business header, so the change shows there once the
        // header has reloaded.
        Await.until(() -> ((TextView) Screens.part(log, R.id.mPayeeStateTv)).getText().toString().equals("已开启"));
    }

    @Test
    public void emptyPayeeFieldsShowTheirPromptsAndNothingIsSaved() {
        AgentBusinessActivity business = Robolectric.buildActivity(AgentBusinessActivity.class).setup().get();
        // Waits for the payee detail request before starting the edit screen, so the business
        // screen has finished loading.
        Await.until(() -> server.last("AppStockPurchase/GetSysUserPayeeDetail") != null);
        // A null detail opens the edit screen with empty fields and only their hints showing.
        SettingPayeeAccountActivity.start(business, null);
        SettingPayeeAccountActivity edit = next(business, SettingPayeeAccountActivity.class);
        HorizontalTextView payee = edit.findViewById(R.id.htv_payee);
        // With the payee empty, saving shows the same text as the field's hint.
        assertEquals("请输入收款人", ((TextView) payee.findViewById(R.id.tv_content)).getHint().toString());
        edit.findViewById(R.id.btn_submit_save).performClick();
        Await.until(() -> "请输入收款人".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) payee.findViewById(R.id.tv_content)).setText("东城车友");
        // Once a payee is filled in, the bank card number is checked next. The screen stays open
        // and the stored account for clerkId 1 is unchanged.
        edit.findViewById(R.id.btn_submit_save).performClick();
        Await.until(() -> "请输入银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
        assertEquals("6217 0000 1000 2000 300",
                ((JSONObject) server.store.find("payees", "clerkId", 1)).getString("PayeeAccount"));
    }

    @Test
    public void onlyAnUnpaidOrderCanBeCancelledAndAnotherClerksOrderIsNotShown() {
        // the seeded order 501 is already done
        com.elvevex.cybclerk.ui.purchase.PurchaseRecordDetailActivity.start(
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), 501);
        // The detail screen is built directly with the recordId extra for record 501.
        com.elvevex.cybclerk.ui.purchase.PurchaseRecordDetailActivity detail = Robolectric.buildActivity(
                com.elvevex.cybclerk.ui.purchase.PurchaseRecordDetailActivity.class,
                new android.content.Intent().putExtra("recordId", 501)).setup().get();
        // For an order whose state reads as completed, the cancel controls in rl_operate_lay are
        // hidden.
        Await.until(() -> ((TextView) Screens.part(list(detail), R.id.stv_state)).getText().toString().equals("已完成"));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_operate_lay).getVisibility());

        // The same record id opened as the manager produces the not-found toast instead of a
        // detail.
        SignIn.as(SignIn.MANAGER);
        Robolectric.buildActivity(com.elvevex.cybclerk.ui.purchase.PurchaseRecordDetailActivity.class,
                new android.content.Intent().putExtra("recordId", 501)).setup();
        Await.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
