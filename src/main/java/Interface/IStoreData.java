package Interface;

import android.content.SharedPreferences;

/**
 * セーブとロードの関数を定義するインターフェイス
 */
public interface IStoreData {
	/**
	 * ゲームをロードする
	 * @param data ロードするのに使う本体
	 */
	public void LoadData(SharedPreferences data );
	/**
	 * ゲームをセーブをする
	 * @param data セーブするのに使うエディタ本体
	 */
	public void SaveData(SharedPreferences.Editor data);
}
