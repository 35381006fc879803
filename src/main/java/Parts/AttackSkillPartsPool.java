/*
 * Bundles four sprite sheets (base and extended skill icons, base and extended skill-name images)
 * and routes each skill ID to the right one. Every lookup uses the same split, sending IDs below
 * 10000 to the base sheets and the rest to the extended ones. As a result, a Rect and a Bitmap
 * fetched for the same ID come from the same image.
 */
package Parts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

//技のアイコンと技名の画像をまとめて管理する。
public class AttackSkillPartsPool {
	public Rect LOCK_FRAME = new Rect (360,0,400,40);
	public Rect LEARN_FRAME = new Rect(320,0,360,40);
	/**
	 * Nine 16x16 cells along the top of the sheet from x 400 to 544; JOB_BACK_COLOR uses the same
	 * columns one row down at y 16.
	 */
	public Rect [] JOB_CHAR_ICON = {
			new Rect(400,0,416,16),
			new Rect(416,0,432,16),
			new Rect(432,0,448,16),
			new Rect(448,0,464,16),
			new Rect(464,0,480,16),
			new Rect(480,0,496,16),
			new Rect(496,0,512,16),
			new Rect(512,0,528,16),
			new Rect(528,0,544,16),
	};
	public Rect [] JOB_BACK_COLOR = {
			new Rect(400,16,416,32),
			new Rect(416,16,432,32),
			new Rect(432,16,448,32),
			new Rect(448,16,464,32),
			new Rect(464,16,480,32),
			new Rect(480,16,496,32),
			new Rect(496,16,512,32),
			new Rect(512,16,528,32),
			new Rect(528,16,544,32),
	};
	/**
	 * Two 8x8 cells at y 32, under the first job column.
	 */
	public Rect [] PLUS_ICON = {
			new Rect(400,32,408,40),
			new Rect(408,32,416,40),
	};
	AttackSkillParts _attackParts;
	AttackSkill_ExParts _attackExParts;
	AttackSkillText _attacktextParts;
	AttackSkill_ExText _attackExTextParts;

	/**
	 * All four bitmaps are decoded once here; the getters below only read them.
	 */
	public AttackSkillPartsPool(Resources resources) {
		_attackParts = new AttackSkillParts(GameSystemInfo.DecordResource(resources, R.drawable.skillpanel));
		_attackExParts = new AttackSkill_ExParts(GameSystemInfo.DecordResource(resources, R.drawable.skillpanel_ex));
		_attacktextParts = new AttackSkillText(GameSystemInfo.DecordResource(resources, R.drawable.attackskillname));
		_attackExTextParts = new AttackSkill_ExText(GameSystemInfo.DecordResource(resources, R.drawable.attackskillname_ex));
	}

	// IDが10000以上の技は拡張画像から取得する
	public Rect GetAttackSkillPicSrc(int id) {
		return (id < 10000) ? _attackParts.GetAttackSkillPicSrc(id) : _attackExParts.GetAttackSkillPicSrc(id) ;
	}
	public Rect GetAttackTextPicSrc(int id) {
		return (id < 10000) ? _attacktextParts.GetAttackSkillPicSrc(id) : _attackExTextParts.GetAttackSkillPicSrc(id) ;
	}
	/**
	 * Use with GetAttackTextPicSrc for the same ID, since both apply the 10000 split.
	 */
	public Bitmap GetTextBitmap (int skillID) {
		return (skillID < 10000) ? _attacktextParts._bmpUse : _attackExTextParts._bmpUse ;
	}
	public Bitmap GetpanelBitmap (int skillID) {
		return (skillID < 10000) ? _attackParts._bmpUse : _attackExParts._bmpUse ;
	}

	/**
	 * Returns the base panel whatever the skill; extended IDs need GetpanelBitmap instead.
	 */
	public Bitmap GetSkillParts() {
		return _attackParts._bmpUse;
	}
}
