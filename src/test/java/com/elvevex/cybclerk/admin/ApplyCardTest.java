/*
 * Robolectric tests that drive the manager's card application against a stub server, from the
 * dashboard through the stock screen and the cart to the order form. They check what the screens
 * show, the requests the server received and the rows it stored. Each step builds the screen the
 * previous one started through Console.next, so the helpers must run in the order the app opens
 * its screens. stockHome and affirm are package-visible so other tests can reach the same screens.
 * setUp signs in and grants storage, and tearDown stops the server after every test.
 */
package com.elvevex.cybclerk.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardAffirmActivity;
import com.elvevex.cybclerk.ui.admin.ApplyCardHomeActivity;
import com.elvevex.cybclerk.ui.admin.ShoppingCartActivity;
import com.elvevex.cybclerk.ui.login.ProvinceActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import start.StubbedApplication;
import stubserver.StubServer;

/** Applying for cards: the region's stock, the cart, the order with receiver, address and proof. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class ApplyCardTest {

    /**
     * The stub server of the current test, read after the app's calls to check request parameters
     * and stored tables.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The manager role is set before any screen is built, because the dashboard push below
        // opens the manager's home.
        SignIn.as(SignIn.MANAGER);
        server = StubbedApplication.server();
        // Grants the storage permission on the test application, so the proof upload's gallery
        // path finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp takes the server that
        // StubbedApplication.server() gives it then.
        StubbedApplication.stopServer();
    }

    /** The stock screen, from the dashboard's permission "申请卡片". */
    static ApplyCardHomeActivity stockHome() {
        // A push payload with no param; the first permission row of this dashboard leads to the
        // stock screen.
        AdminMainActivity admin = Console.push("http://portal.example/api/manager_home", null);
        RecyclerView permissions = admin.findViewById(R.id.permission_list);
        // This first call only waits until the row is bound. Await.settled then lets pending work
        // finish, so the click below lands on the final row.
        Console.row(permissions, 0);
        Await.settled();
        Console.row(permissions, 0).performClick();
        return Console.next(admin);
    }

    /** The cart from the stock screen's first operation, with two of the first card chosen and submitted. */
    static ApplyCardAffirmActivity affirm(ApplyCardHomeActivity home) {
        // Operation 0 of the stock screen is the apply operation, which opens the cart.
        Console.row(home.findViewById(R.id.rv_apply_card_home_operation), 0).performClick();
        ShoppingCartActivity cart = Console.next(home);
        // The quantity is set through the edit dialog: the row's number opens it, its field takes
        // "2", and the affirm button applies it.
        Console.row(cart.findViewById(R.id.rv_list), 0).findViewById(R.id.tvEditNum).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etEditNum)).setText("2");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        // Submitting the cart starts the order form, which is built and returned.
        cart.findViewById(R.id.submit).performClick();
        return Console.next(cart);
    }

    /**
     * The view found by id must be an EditText, or the cast throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks province, city and district on the area picker the screen opens. */
    private static void pickArea(Activity screen) {
        // Each picker level starts the next one from itself. The loop therefore follows form to
        // province, province to city, city to district, choosing the first row at every level.
        Activity level = screen;
        for (int i = 0; i < 3; i++) {
            ProvinceActivity picker = Console.next(level);
            Console.row(picker.findViewById(R.id.rv_list), 0).performClick();
            level = picker;
        }
    }

    /** Uploads a photo as the proof, picked from the gallery. */
    private static void uploadProof(ApplyCardAffirmActivity affirm) throws Exception {
        // Tapping the proof field opens a choice dialog; its button must read the gallery choice
        // before it is clicked.
        affirm.findViewById(R.id.tv_apply_card_affirm_img_prove).performClick();
        android.widget.TextView gallery = ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button1);
        assertEquals("从相册选择", gallery.getText().toString());
        gallery.performClick();
        // The gallery is started for a result. The test answers it itself with a temporary file
        // wrapped as the picture library's LocalMedia.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(affirm).getNextStartedActivityForResult();
        File photo = File.createTempFile("proof", ".jpg");
        Files.write(photo.toPath(), "photo of the approval".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both paths point at the same temporary file, so whichever one the screen reads finds it.
        media.setAndroidQToPath(photo.getPath());
        shadowOf(affirm).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // The upload finishes later, so the wait ends only once the field shows the
        // text_has_upload_source string.
        Await.until(() -> affirm.getString(R.string.text_has_upload_source)
                .contentEquals(((android.widget.TextView) affirm.findViewById(R.id.tv_apply_card_affirm_img_prove)).getText()));
    }

    @Test
    public void managerAppliesForCardsAndTheOrderIsStored() throws Exception {
        // The stock request must name region 130000. The first row is expected to read 河北省, with a
        // total containing 155.
        ApplyCardHomeActivity home = stockHome();
        assertEquals(130000, server.last("AppCardReceive/Index").integer("RegionId", 0));
        Await.until(() -> "河北省".equals(Console.text(home.findViewById(R.id.rv_list), R.id.tv_apply_card_home_card_detail)));
        assertTrue(Console.text(home.findViewById(R.id.rv_list), R.id.tv_apply_card_home_total).contains("155"));

        // affirm chose two of the first card, so the form's first line must show 2.
        ApplyCardAffirmActivity affirm = affirm(home);
        assertTrue(Console.text(affirm.findViewById(R.id.rv_list), R.id.tv_apply_card_affirm_number).contains("2"));
        type(affirm, R.id.et_apply_card_affirm_name, "张三");
        type(affirm, R.id.et_apply_card_affirm_phone, "13900000009");
        affirm.findViewById(R.id.tv_apply_card_affirm_area).performClick();
        // Taking the first row at each level gives the region text 东城区 that the stored order is
        // checked for.
        pickArea(affirm);
        type(affirm, R.id.et_apply_card_affirm_remark, "和平路5号");
        uploadProof(affirm);
        affirm.findViewById(R.id.btn_apply_card_affirm_submit).performClick();

        // The form finishes after a successful submit. Waiting for that keeps the toast and store
        // checks from running before the server's reply.
        Await.until(affirm::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject order;
        // Read under the store's lock. The newest order is the last row of adminOrders.
        synchronized (server.store) {
            order = server.store.table("adminOrders").getJSONObject(server.store.table("adminOrders").size() - 1);
        }
        assertEquals("张三", order.getString("Receiver"));
        // The description is the card name followed by ×2, the quantity chosen in the cart.
        assertEquals("车友保尊享卡×2", order.getString("Description"));
        assertEquals("东城区", order.getString("ReceiverRegionText"));
        assertEquals("和平路5号", order.getString("ReceiverAddress"));
        // The temporary file's name starts with "proof", which ties the stored URL to this upload.
        assertTrue(order.getString("ImgProveUrl").contains("proof"));
        assertEquals("待发货", order.getString("DeliverText"));
    }

    @Test
    public void cartAndOrderRulesShowTheirMessages() throws Exception {
        ApplyCardHomeActivity home = stockHome();
        Console.row(home.findViewById(R.id.rv_apply_card_home_operation), 0).performClick();
        ShoppingCartActivity cart = Console.next(home);
        // Waits for the cart's first row but sets no quantity, so submit is refused with the
        // no-card message.
        Console.row(cart.findViewById(R.id.rv_list), 0);
        cart.findViewById(R.id.submit).performClick();
        assertEquals(cart.getString(2131886854), ShadowToast.getTextOfLatestToast()); // no card chosen

        ApplyCardAffirmActivity affirm = affirm(home);
        // Each submit with a required field missing shows that field's own message, checked by
        // resource id.
        affirm.findViewById(R.id.btn_apply_card_affirm_submit).performClick();
        assertEquals(affirm.getString(2131886849), ShadowToast.getTextOfLatestToast()); // no receiver
        type(affirm, R.id.et_apply_card_affirm_name, "张三");
        type(affirm, R.id.et_apply_card_affirm_phone, "13900000009");
        affirm.findViewById(R.id.btn_apply_card_affirm_submit).performClick();
        assertEquals(affirm.getString(2131886839), ShadowToast.getTextOfLatestToast()); // no area
        affirm.findViewById(R.id.tv_apply_card_affirm_area).performClick();
        pickArea(affirm);
        type(affirm, R.id.et_apply_card_affirm_remark, "和平路5号");
        // Every local check passes here, so the request reaches the stub server. The server
        // refuses it for the missing proof, and the form stays open.
        affirm.findViewById(R.id.btn_apply_card_affirm_submit).performClick();
        Await.until(() -> "请上传申请证明".equals(ShadowToast.getTextOfLatestToast())); // the server wants the proof
        assertTrue(!affirm.isFinishing());
    }

    @Test
    public void aQuantityBeyondAnIntIsRefusedAndTheDialogStays() {
        ApplyCardHomeActivity home = stockHome();
        Console.row(home.findViewById(R.id.rv_apply_card_home_operation), 0).performClick();
        ShoppingCartActivity cart = Console.next(home);
        Console.row(cart.findViewById(R.id.rv_list), 0).findViewById(R.id.tvEditNum).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etEditNum)).setText("3000000000");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stockOfASubAreaOpensFromItsRow() {
        ApplyCardHomeActivity home = stockHome();
        RecyclerView areas = home.findViewById(R.id.rv_list);
        // Row 1 is the first sub-area. Its detail dialog's see-subordinate control starts another
        // stock screen for that area.
        Console.row(areas, 1).performClick(); // 唐山市: 15 cards
        android.app.Dialog detail = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tv_see_subordinate).performClick();
        ApplyCardHomeActivity city = Console.next(home);
        Await.until(() -> "唐山市".equals(Console.text(city.findViewById(R.id.rv_list), R.id.tv_apply_card_home_card_detail)));
        // The city screen asks for stock of region 130200, and its total must contain 15.
        assertEquals(130200, server.last("AppCardReceive/ProductStock").integer("RegionId", 0));
        assertTrue(Console.text(city.findViewById(R.id.rv_list), R.id.tv_apply_card_home_total).contains("15"));
    }
}
