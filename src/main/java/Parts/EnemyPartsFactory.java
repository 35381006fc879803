/*
 * Decodes the four enemy sheets once, then turns an enemy ID into a source cell and the matching
 * bitmap. The thousands part of an ID picks the size group and the rest is an index into that
 * group's array. GetRectForEnemyID and GetSrcBitmap use the same grouping, so a caller pairs the
 * cell from one with the bitmap from the other.
 */
package Parts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

//==========================================================================
//敵キャラ情報の取得
//==========================================================================
public class EnemyPartsFactory {

	//敵のパーツ情報クラス一覧
	EnemyCharPartsMiddle _enemyMiddle;
	/**
	 * The boss object serves three groups (2, 4 and 5) through its three arrays ENEMY_BOSS,
	 * ENEMY_BOSS_EX and ENEMY_BOSS_GIGANT.
	 */
	EnemyCharPartsBig _enemyBig;
	EnemyCharPartsSmall _enemySmall;
	EnemyCharBoss _enemyBoss;


	//各読み込み
	public EnemyPartsFactory(Resources res){
		// All four sheets are decoded in the constructor, so after construction every lookup only
		// reads fields.
		_enemyBig = new EnemyCharPartsBig(GameSystemInfo.DecordResource(res, R.drawable.enemyes_bigsize));
		_enemyMiddle = new EnemyCharPartsMiddle(GameSystemInfo.DecordResource(res, R.drawable.enemyes_middleize));
		_enemyBoss = new EnemyCharBoss(GameSystemInfo.DecordResource(res, R.drawable.enemyes_bosssize));
		_enemySmall = new EnemyCharPartsSmall(GameSystemInfo.DecordResource(res, R.drawable.enemyes_smallsize));
	}

	//ＩＤによる敵ヒットボックス情報　提供
	public Rect GetRectForEnemyID(int ID) {
		Rect ret = null;
		// Example: ID 1003 gives size group 1 (big) and kind 3; ID 3005 gives the small sheet,
		// index 5.
		int idsize = ID / 1000;
		// idkind must be within the chosen array's length, or the array access throws
		// ArrayIndexOutOfBoundsException.
		int idkind = ID % 1000;

		switch (idsize) {
		case 0: //中サイズ
			ret = _enemyMiddle.ENEMY_MIDDLE[idkind];
			break;

		case 1: //大サイズ
			ret = _enemyBig.ENEMY_BIG[idkind];
			break;

		case 2: //ボスサイズ
			ret =  _enemyBoss.ENEMY_BOSS[idkind];
			break;

		case 3: //小サイズ
			ret = _enemySmall.ENEMY_SMALL[idkind];
			break;

		case 4: //ＥＸ！
			ret = _enemyBoss.ENEMY_BOSS_EX[idkind];
			break;

		case 5: //最大のＢＯＳＳ
			ret = _enemyBoss.ENEMY_BOSS_GIGANT[idkind];
			break;

		// Any other size group falls back to the first medium cell, matching the medium bitmap
		// from GetSrcBitmap's default case.
		default:
			ret = _enemyMiddle.ENEMY_MIDDLE[0];
		}

		return ret;
	}

	//IDによる元画像情報　提供
	public Bitmap GetSrcBitmap(int ID) {
		Bitmap ret = null;
		// Only the size group matters here; groups 2, 4 and 5 all return the boss bitmap, because
		// their three cell arrays share that one sheet.
		int idsize = ID / 1000;

		switch (idsize) {
		case 0: //中サイズ
			ret = _enemyMiddle._bmpUse;
			break;

		case 1: //大サイズ
			ret = _enemyBig._bmpUse;
			break;

		case 2: //ボスサイズ
			ret =  _enemyBoss._bmpUse;
			break;

		case 3: //小サイズ
			ret =  _enemySmall._bmpUse;
			break;

		case 4: //ＥＸ！
			ret =  _enemyBoss._bmpUse;
			break;

		case 5: //最大のＢＯＳＳ
			ret =  _enemyBoss._bmpUse;
			break;

		default:
			ret =  _enemyMiddle._bmpUse;
		}

		return ret;
	}
}
