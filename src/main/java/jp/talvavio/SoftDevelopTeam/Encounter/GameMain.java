/*
 * Hosts the game as an Android activity. It builds a vertical layout with the game surface on top
 * and a banner ad below, and fills the shared GameSystemInfo with install flags, preferences and
 * purchase flags. It opens the rating, more-works, help and tweet pages when the view asks. It
 * also binds the in-app billing service: once connected, past purchases restore the drop-double
 * and ad-stop flags, and new purchases run from WatchPayOption through the store screen into
 * onActivityResult. StopAd hides the banner on the UI thread whenever the ad-stop flag is set.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.AxesInstallInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ゲーム命名・処理について>
 * ◆ 各画面(キャプチャ) → ゲームモード
 * ◆ ゲームモード・内部データ(所持アイテム、戦闘やマップ等) → ゲームボディ
 * ◆ 初期化・広告・課金・広告・評価画面表示・シェアボタン・Help等 → ゲームメイン
 */
public class GameMain extends Activity {
	/**ゲーム画面のview*/
	private GameView gameView;
	/**システムのデータ*/
	GameSystemInfo sysinfo;
	/**広告の縦での大きさ(dip)*/
	private int Ad_HeightSize = 50;
    /**
     * Banner shown under the game surface; created in onCreate, hidden by StopAd and destroyed in
     * onDestroy.
     */
    AdView adView;
    
    /**保存データ用のキー*/
    private String STR_PREF_KEY="DataScores";
    /**課金用*/
	Handler callhandler;
	/**
	 * Set in StandbyMoneytizeModule during onCreate and unbound in onDestroy when non-null.
	 */
	private ServiceConnection serviceConnection = null;
	/**
	 * Null until onServiceConnected runs and again after a disconnect; WatchPayOption and
	 * GetPaidItemList return early while it is null.
	 */
	private IInAppBillingService billingService = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Children stack top to bottom in the order added, so the game view added first sits above
        // the banner added second.
        LinearLayout layoutAct = new LinearLayout(this);
        layoutAct.setOrientation(LinearLayout.VERTICAL);
        layoutAct.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        
        // Created on the UI thread here, so tasks posted by StopAd from other threads such as the
        // game loop change the banner on the UI thread.
        callhandler = new Handler();
		
        //画面サイズなどのシステムデータ
        sysinfo = new GameSystemInfo(getWindowManager());
        
        //アプリ内課金モジュールの準備
        StandbyMoneytizeModule();
        
        //アプリインストールのチェック
        for(int ichk=0;ichk<AxesInstallInfo.CHECK_INSTALL_APK_LIST.length;ichk++)
        {
            // Each index of the install check list writes its own slot, so _AppInstalled must be
            // at least as long as CHECK_INSTALL_APK_LIST.
            sysinfo._AppInstalled[ichk] = AxesInstallInfo.CheckApkInstall(ichk,this);
        }
        //process from android.app.Activity
        sysinfo._AppPref = getSharedPreferences(STR_PREF_KEY,MODE_PRIVATE);   
        //メインのゲーム部分
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        		ViewGroup.LayoutParams.FILL_PARENT,
        		ViewGroup.LayoutParams.FILL_PARENT);
        params.weight = 0;
        // The game surface gets 84% of the screen height and the rest is left for the banner; for
        // example a 1920 px tall screen gives (int)1612.8 = 1612 px.
        int gameviewheight = (int)(sysinfo.GetNowHeight()*0.84);

        // GameView's constructor builds GameBody from sysinfo and loads saved data from
        // sysinfo._AppPref, so the install flags and preferences must be set before this line.
        gameView = new GameView(this,this,sysinfo);
        gameView.setLayoutParams(params);
        // Added first, so it takes the top of the layout at full screen width and the 84% height.
        layoutAct.addView(gameView, sysinfo.GetNowWidth(), gameviewheight);

        //広告の準備&表示
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        //レイアウト用のパラメータは画面サイズ一杯にする
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        // Loading starts at once; StopAd later only hides the view and does not cancel the
        // request.
        adView.loadAd(new AdRequest.Builder().build());
        // The banner's dp size is turned into pixels by multiplying by the screen density from
        // sysinfo.
        layoutAct.addView(adView, (int)(AdSize.SMART_BANNER.getWidth()*sysinfo.GetDensity()),(int)(AdSize.SMART_BANNER.getHeight()*sysinfo.GetDensity()));  
        
        //スリープさせない
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);       
        //画面(View)のセット
        setContentView(layoutAct);
    }
    
    @Override
    protected void onResume() {
        // Also runs right after onCreate and on every return to the foreground, so sound data
        // released in onPause is rebuilt before the frame loop plays sounds again.
        super.onResume();
        //GameViewにアクティビティを渡す(Contextを持っているのでサウンド再生に使う)
        gameView.OnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //バックグランドに行った時にサウンドなどのデータを破棄する
        gameView.OnPause();
    }
    
    //評価画面表示
    public void ShowRate(){
        // Opens this package's store listing in whichever app handles the view intent.
        String ratepage = "http://market.android.com/details?id=jp.talvavio.SoftDevelopTeam.Encounter";
        //評価画面へ飛ぶインテントの設定
        Intent intentrate = new Intent(Intent.ACTION_VIEW,Uri.parse(ratepage));
        //インテントを発射
        startActivity(intentrate);
    }
    //自分のページを表示
    public void ShowMore(){
        String ratepage = "http://developer.example/works.html";
        //ページを開くインテントの設定
        Intent intentrate = new Intent(Intent.ACTION_VIEW,Uri.parse(ratepage));
        //インテントを発射
        startActivity(intentrate);
    }
    //ヘルプを表示
    public void ShowHelp(){
        String ratepage = "http://developer.example/help/index.html";
        //ページを開くインテントの設定
        Intent intentrate = new Intent(Intent.ACTION_VIEW,Uri.parse(ratepage));
        //インテントを発射
        startActivity(intentrate);
    }
    //ツイートを表示
    public void ShowTweet(String tweetText){
        // The text comes from GameView.ShowTweet, built from the battle number and stage, and is
        // appended to the query as given.
        String ratepage = "https://twitter.com/intent/tweet?text="+tweetText;
        //ツイート画面へ飛ぶインテントの設定
        Intent intentrate = new Intent(Intent.ACTION_VIEW,Uri.parse(ratepage));
        //インテントを発射
        startActivity(intentrate);
    }
	//-----------------------------------課金系の処理------------ここから------------------------
    /**
     * 課金モジュールの準備
     * @return 準備に成功したか
     */
    private boolean StandbyMoneytizeModule(){
    	// Returns false only when binding throws SecurityException. A successful bind still leaves
    	// billingService null until onServiceConnected runs later.
    	boolean result = true;
        //-------モジュールの準備---------
    	serviceConnection = new ServiceConnection(){
			// On connection the interface is stored first, because GetPaidItemList needs it. Past
			// purchases then restore their flags on every start. ALL_IN_ONE sets both flags and
			// the other two ids set one each; flags are only ever set to true, so the order of the
			// checks does not matter.
			@Override 
			public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder){
				//サービスへ接続されたのでサービスのセットする
				billingService = IInAppBillingService.Stub.asInterface(paramIBinder);
				//既に購入したアイテムをチェック
				List<String> idlist = GetPaidItemList();
				//すべて購入時のオプション
				if(ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.ALL_IN_ONE,idlist)){
					sysinfo._isDropDouble = true;
					sysinfo._isStopAd = true;
					StopAd();
				}
				//武器ドロップ二倍の確率
				if(ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.DROP_DOUBLE,idlist)){
					sysinfo._isDropDouble = true;
				}
				//広告削除
				if(ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.REMOVE_ADOPTION,idlist)){
					sysinfo._isStopAd = true;
					StopAd();
				}
		    }
		    // Once disconnected, purchase calls do nothing until the service connects again.
		    @Override 
		    public void onServiceDisconnected(ComponentName paramComponentName) {
		    	//サービスへの接続を切断
		    	billingService = null;
		    }
    	};
    	try {
    		//課金メインモジュールを準備
    		Intent intentvend = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    		// The package is set so the intent resolves only to the store app's billing service;
    		// newer Android releases reject implicit service intents.
    		intentvend.setPackage("com.android.vending");
    		// BIND_AUTO_CREATE starts the service if needed. The result arrives later through
    		// serviceConnection, not from this call.
    		bindService(intentvend, serviceConnection, Context.BIND_AUTO_CREATE);
    	}catch (SecurityException e){
    		result = false;
    	}	
    	return result;
    }
	//----アイテム購入
    /**
     * アイテムの購入を実行する
     * @param productID 商品ID GoogleStoreの登録の名称を入れる
     */
    public void WatchPayOption(String productID){

        Bundle buy_intent_bundle;
        int response;
        //モジュールが準備できていなければ終了
        if(billingService == null){
            // A shop request made before the service connects is dropped without any message to
            // the player.
            return;
        }
        // Billing API version 3, item type "inapp" and a fixed developer payload are sent along
        // with the product id.
        try {
        	//メインモジュールから商品アイテム購入画面を出すパラメータを準備
            buy_intent_bundle = billingService.getBuyIntent(3,
                    getPackageName(),
                    productID,
                    "inapp",
                    "rmvappbuy");
            //レスポンスを解析
            response    = buy_intent_bundle.getInt("RESPONSE_CODE");           
            // Only an OK response carries a BUY_INTENT; any other code ends here without showing
            // the purchase screen.
            if(response == ShopUtility.BILLING_RESPONSE_RESULT_OK) {
            	//レスポンスがOKであれば購入をインテントして処理を続ける
                PendingIntent    buy_intent = buy_intent_bundle.getParcelable("BUY_INTENT");
                // Opens the store purchase screen. Its result comes back to onActivityResult under
                // BILLING_ACTIVITY_ID; an empty fill-in intent and zero flags are passed.
                startIntentSenderForResult(buy_intent.getIntentSender(), ShopUtility.BILLING_ACTIVITY_ID, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
            }
        }
        catch(RemoteException    remote)    {
        } catch (IntentSender.SendIntentException e) {
		} 
    }
    /**
     * Returns the productId of each owned in-app purchase record. The list is empty when the
     * service is not connected, the response is not OK or no row parses. A row whose JSON fails is
     * skipped, so one bad row does not drop the others.
     */
    public List<String> GetPaidItemList(){
        List<String>    item_id_list = new ArrayList<String>();
        Bundle owned_items;
        int response;

        if(billingService == null){
            return item_id_list;
        }
        // A null continuation token asks for purchases from the start of the list.
        try {
        	//購入済みアイテムを取得
            owned_items = billingService.getPurchases(3,
                    getPackageName(),
                    "inapp",
                    null);           
            response    = owned_items.getInt("RESPONSE_CODE");            
            if(response == ShopUtility.BILLING_RESPONSE_RESULT_OK) {
                List<String>    data_list;

                // Each entry is one purchase record as a JSON string.
                data_list = owned_items.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                for(int i=0 ; i<data_list.size() ; i++){
                    try {
                    	//既に購入しているアイテムをリストに追加する
                        String    row_data = data_list.get(i);
                        JSONObject    json    = new JSONObject(row_data);
                        String        pay_id    = json.getString("productId");
                        item_id_list.add(pay_id);
                    }
                    catch(JSONException json)    {
                        //JSONの解析で失敗したときの処理
                    }
                }
            }
        }
        catch(RemoteException remote) {
        }
        return item_id_list;
    }
    /**
     * Handles the return from the purchase screen opened in WatchPayOption. Flags change only for
     * RESULT_OK with an OK response code and a purchaseState of "0". The same three product ids
     * are matched as in onServiceConnected, with ALL_IN_ONE setting both flags.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Activityへの復帰の処理
        //startIntentSenderForResultで渡したRequestCodeが帰ってくる
        if (requestCode == ShopUtility.BILLING_ACTIVITY_ID) {
                String purchase_data;
                int response;
                // A missing RESPONSE_CODE extra reads as 0.
                response = data.getIntExtra("RESPONSE_CODE", 0);
                if(resultCode == RESULT_OK && response == ShopUtility.BILLING_RESPONSE_RESULT_OK){
                	//購入データを取得
                    purchase_data = data.getStringExtra("INAPP_PURCHASE_DATA");
                    try{
                        // A parse failure is swallowed, leaving every flag as it was.
                        JSONObject object = new JSONObject(purchase_data);
                        //購入されたアイテムのステータスをチェック
                        if(object.getString("purchaseState").equals("0")){
                            //商品IDの取り出し
                        	String productID = object.getString("productId");
                        	//広告削除の場合
                        	if(productID.equals(ShopItemUtlity.REMOVE_ADOPTION)){
                        		 sysinfo._isStopAd = true;
                        		 StopAd();
                        	}
                        	//ドロップ率２倍の場合
                        	if(productID.equals(ShopItemUtlity.DROP_DOUBLE)){
                        		 sysinfo._isDropDouble = true;
                        	}
                        	//すべて購入の場合
                        	if(productID.equals(ShopItemUtlity.ALL_IN_ONE)){
                        		 sysinfo._isDropDouble = true;
                        		 sysinfo._isStopAd = true;
                        		 StopAd();
                        	}
                        }
                    }
                    catch(JSONException json){

                    }
                }
        }
    }
    /**
     * Changes to the banner are posted to the UI-thread handler because callers include the game
     * loop thread. The flag is read inside the posted task, so the banner hides only if _isStopAd
     * is set when the task runs. INVISIBLE hides the banner but keeps its layout space; the ad is
     * not destroyed here.
     */
    public void StopAd(){
    	// The outer check skips posting when there is no banner; the inner one checks again when
    	// the task runs.
    	if(adView!=null){
	    	//広告停止　UIスレッドからの広告動作変更
	    	callhandler.post(new Runnable() {
				public void run() {
					//広告削除の課金をしていたら広告を止める
			        if(sysinfo._isStopAd){
			        	try {
			            	if(adView!=null){
			            		adView.setVisibility(View.INVISIBLE);
			            	}
						} catch (Exception e) {
						}
			        }
		        }
		    });
    	}
    }
    /**
     * Unbinds billing and destroys the banner before the superclass teardown.
     */
    @Override
    protected void onDestroy()
    {

        if(serviceConnection != null){
            unbindService(serviceConnection);
        }
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
    //-----------------------------------課金系の処理------------ここまで------------------------
}
