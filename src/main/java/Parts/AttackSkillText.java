/*
 * Maps a skill id to the 72 by 16 pixel cell that holds its name in the name sheet, which the
 * constructor hands to PartsBase. The id is split into a job, taken from the hundreds and above,
 * and a skill number, taken from the last two digits. The job picks one of the static column
 * arrays below, and the skill number indexes into that array. AttackSkillPartsPool routes only ids
 * below 10000 here and draws the result from this object's _bmpUse, so the rect and the bitmap
 * always come from the same sheet.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * 技の名前↓ダッシュボードの中
 *
 */
public class AttackSkillText extends PartsBase {

	/**
	 * The name sheet is laid out the other way from the icon sheet: one 72-pixel column per job
	 * and one 16-pixel row per skill number. Job 0 has eight rows, so skill numbers 8 and up for
	 * it index past the array.
	 */
	public static Rect[] SKILL_NORMAL = {
		new Rect( 0,  0, 72, 16),
		new Rect( 0,  16, 72, 32),
		new Rect( 0,  32, 72, 48),
		new Rect( 0,  48, 72, 64),
		new Rect( 0,  64, 72, 80),
		new Rect( 0,  80, 72, 96),
		new Rect( 0,  96, 72, 112),
		new Rect( 0,  112, 72, 128)};
	/**
	 * Jobs 1 to 9 each hold 18 rows (y 0 to 288). A column's left edge is its job index times 72,
	 * so job 9 ends at x 720.
	 */
	public static Rect[] SKILL_HERO = {
		new Rect( 72, 0, 144, 16),
		new Rect( 72, 16, 144, 32),
		new Rect( 72, 32, 144, 48),
		new Rect( 72, 48, 144, 64),
		new Rect( 72, 64, 144, 80),
		new Rect( 72, 80, 144, 96),
		new Rect( 72, 96, 144, 112),
		new Rect( 72,112, 144, 128),
		new Rect( 72,128, 144, 144),
		new Rect( 72,144, 144, 160),
		new Rect( 72,160, 144, 176),
		new Rect( 72,176, 144, 192),
		new Rect( 72,192, 144, 208),
		new Rect( 72,208, 144, 224),
		new Rect( 72,224, 144, 240),
		new Rect( 72,240, 144, 256),
		new Rect( 72,256, 144, 272),
		new Rect( 72,272, 144, 288)};
	/**
	 * Job 2 column, x 144 to 216. Entry i spans y 16*i to 16*i+16, the same row pattern every job
	 * column from 1 to 9 follows.
	 */
	public static Rect[] SKILL_FIGHTER = {
		new Rect( 144, 0, 216, 16),
		new Rect( 144, 16, 216, 32),
		new Rect( 144, 32, 216, 48),
		new Rect( 144, 48, 216, 64),
		new Rect( 144, 64, 216, 80),
		new Rect( 144, 80, 216, 96),
		new Rect( 144, 96, 216, 112),
		new Rect( 144,112, 216, 128),
		new Rect( 144,128, 216, 144),
		new Rect( 144,144, 216, 160),
		new Rect( 144,160, 216, 176),
		new Rect( 144,176, 216, 192),
		new Rect( 144,192, 216, 208),
		new Rect( 144,208, 216, 224),
		new Rect( 144,224, 216, 240),
		new Rect( 144,240, 216, 256),
		new Rect( 144,256, 216, 272),
		new Rect( 144,272, 216, 288)};
	/**
	 * Job 3 column, x 216 to 288. Example: entry 17 is (216,272,288,288), the last row.
	 */
	public static Rect[] SKILL_PRIEST = {
		new Rect( 216, 0, 288, 16),
		new Rect( 216, 16, 288, 32),
		new Rect( 216, 32, 288, 48),
		new Rect( 216, 48, 288, 64),
		new Rect( 216, 64, 288, 80),
		new Rect( 216, 80, 288, 96),
		new Rect( 216, 96, 288, 112),
		new Rect( 216,112, 288, 128),
		new Rect( 216,128, 288, 144),
		new Rect( 216,144, 288, 160),
		new Rect( 216,160, 288, 176),
		new Rect( 216,176, 288, 192),
		new Rect( 216,192, 288, 208),
		new Rect( 216,208, 288, 224),
		new Rect( 216,224, 288, 240),
		new Rect( 216,240, 288, 256),
		new Rect( 216,256, 288, 272),
		new Rect( 216,272, 288, 288)};
	/**
	 * Job 4 column, x 288 to 360. The left edge is 4 * 72.
	 */
	public static Rect[] SKILL_MAGE = {
		new Rect( 288, 0, 360, 16),
		new Rect( 288, 16, 360, 32),
		new Rect( 288, 32, 360, 48),
		new Rect( 288, 48, 360, 64),
		new Rect( 288, 64, 360, 80),
		new Rect( 288, 80, 360, 96),
		new Rect( 288, 96, 360, 112),
		new Rect( 288,112, 360, 128),
		new Rect( 288,128, 360, 144),
		new Rect( 288,144, 360, 160),
		new Rect( 288,160, 360, 176),
		new Rect( 288,176, 360, 192),
		new Rect( 288,192, 360, 208),
		new Rect( 288,208, 360, 224),
		new Rect( 288,224, 360, 240),
		new Rect( 288,240, 360, 256),
		new Rect( 288,256, 360, 272),
		new Rect( 288,272, 360, 288)};
	/**
	 * Job 5 column, x 360 to 432.
	 */
	public static Rect[] SKILL_THIEF = {
		new Rect( 360, 0, 432, 16),
		new Rect( 360, 16, 432, 32),
		new Rect( 360, 32, 432, 48),
		new Rect( 360, 48, 432, 64),
		new Rect( 360, 64, 432, 80),
		new Rect( 360, 80, 432, 96),
		new Rect( 360, 96, 432, 112),
		new Rect( 360,112, 432, 128),
		new Rect( 360,128, 432, 144),
		new Rect( 360,144, 432, 160),
		new Rect( 360,160, 432, 176),
		new Rect( 360,176, 432, 192),
		new Rect( 360,192, 432, 208),
		new Rect( 360,208, 432, 224),
		new Rect( 360,224, 432, 240),
		new Rect( 360,240, 432, 256),
		new Rect( 360,256, 432, 272),
		new Rect( 360,272, 432, 288)};
	/**
	 * Job 6 column, x 432 to 504.
	 */
	public static Rect[] SKILL_SAMURAI = {
		new Rect( 432, 0, 504, 16),
		new Rect( 432, 16, 504, 32),
		new Rect( 432, 32, 504, 48),
		new Rect( 432, 48, 504, 64),
		new Rect( 432, 64, 504, 80),
		new Rect( 432, 80, 504, 96),
		new Rect( 432, 96, 504, 112),
		new Rect( 432,112, 504, 128),
		new Rect( 432,128, 504, 144),
		new Rect( 432,144, 504, 160),
		new Rect( 432,160, 504, 176),
		new Rect( 432,176, 504, 192),
		new Rect( 432,192, 504, 208),
		new Rect( 432,208, 504, 224),
		new Rect( 432,224, 504, 240),
		new Rect( 432,240, 504, 256),
		new Rect( 432,256, 504, 272),
		new Rect( 432,272, 504, 288)};
	/**
	 * Job 7 column, x 504 to 576.
	 */
	public static Rect[] SKILL_POET = {
		new Rect( 504, 0, 576, 16),
		new Rect( 504, 16, 576, 32),
		new Rect( 504, 32, 576, 48),
		new Rect( 504, 48, 576, 64),
		new Rect( 504, 64, 576, 80),
		new Rect( 504, 80, 576, 96),
		new Rect( 504, 96, 576, 112),
		new Rect( 504,112, 576, 128),
		new Rect( 504,128, 576, 144),
		new Rect( 504,144, 576, 160),
		new Rect( 504,160, 576, 176),
		new Rect( 504,176, 576, 192),
		new Rect( 504,192, 576, 208),
		new Rect( 504,208, 576, 224),
		new Rect( 504,224, 576, 240),
		new Rect( 504,240, 576, 256),
		new Rect( 504,256, 576, 272),
		new Rect( 504,272, 576, 288)};
	/**
	 * Job 8 column, x 576 to 648.
	 */
	public static Rect[] SKILL_MAGICKNIGHT = {
		new Rect( 576, 0, 648, 16),
		new Rect( 576, 16, 648, 32),
		new Rect( 576, 32, 648, 48),
		new Rect( 576, 48, 648, 64),
		new Rect( 576, 64, 648, 80),
		new Rect( 576, 80, 648, 96),
		new Rect( 576, 96, 648, 112),
		new Rect( 576,112, 648, 128),
		new Rect( 576,128, 648, 144),
		new Rect( 576,144, 648, 160),
		new Rect( 576,160, 648, 176),
		new Rect( 576,176, 648, 192),
		new Rect( 576,192, 648, 208),
		new Rect( 576,208, 648, 224),
		new Rect( 576,224, 648, 240),
		new Rect( 576,240, 648, 256),
		new Rect( 576,256, 648, 272),
		new Rect( 576,272, 648, 288)};
	/**
	 * Job 9 column, x 648 to 720, the rightmost. Any job past this one has no column and goes to
	 * the switch's default.
	 */
	public static Rect[] SKILL_NEET = {
		new Rect( 648, 0, 720, 16),
		new Rect( 648, 16, 720, 32),
		new Rect( 648, 32, 720, 48),
		new Rect( 648, 48, 720, 64),
		new Rect( 648, 64, 720, 80),
		new Rect( 648, 80, 720, 96),
		new Rect( 648, 96, 720, 112),
		new Rect( 648,112, 720, 128),
		new Rect( 648,128, 720, 144),
		new Rect( 648,144, 720, 160),
		new Rect( 648,160, 720, 176),
		new Rect( 648,176, 720, 192),
		new Rect( 648,192, 720, 208),
		new Rect( 648,208, 720, 224),
		new Rect( 648,224, 720, 240),
		new Rect( 648,240, 720, 256),
		new Rect( 648,256, 720, 272),
		new Rect( 648,272, 720, 288)};

	/**
	 * The pool builds this object from the decoded attackskillname drawable and later reads the
	 * sheet back through the inherited _bmpUse field.
	 */
	public AttackSkillText(Bitmap bmp) {
		super(bmp);
	}

	/**
	 * Returns the source rect of a skill's name. Example: id 305 gives job 3 and skill 5, so
	 * SKILL_PRIEST[5] = (216,80,288,96).
	 */
	public Rect GetAttackSkillPicSrc(int id) {
		// Every switch branch assigns rect, including default, so it is always set before the
		// return.
		Rect rect;
		// 百の位以上が職業、下二桁が技番号
		int idkind = id / 100;
		// Example: id 917 gives job 9 and skill 17, which is SKILL_NEET[17] = (648,272,720,288).
		// Id 918 gives skill 18, which is past the end of the 18-entry array and throws.
		int idskill = id % 100;
		// Unlike the icon lookup, -1 has no case here. In Java -1 / 100 is 0 and -1 % 100 is -1,
		// so it reaches SKILL_NORMAL[-1] and throws. Jobs 10 and up fall to default and return the
		// first normal name.
		switch (idkind) {
		// Job 0 has eight entries, so ids 0 to 7 are the only valid ones here. Id 8 throws.
		case 0:
			rect = SKILL_NORMAL [idskill]; break;
		case 1:
			rect = SKILL_HERO [idskill]; break;
		case 2:
			rect = SKILL_FIGHTER [idskill]; break;
		case 3:
			rect = SKILL_PRIEST [idskill]; break;
		case 4:
			rect = SKILL_MAGE [idskill]; break;
		case 5:
			rect = SKILL_THIEF [idskill]; break;
		case 6:
			rect = SKILL_SAMURAI [idskill]; break;
		case 7:
			rect = SKILL_POET [idskill]; break;
		case 8:
			rect = SKILL_MAGICKNIGHT [idskill]; break;
		case 9:
			rect = SKILL_NEET [idskill]; break;
		default:
			// Example: id 1000 gives job 10 and returns SKILL_NORMAL[0] = (0,0,72,16), the same
			// cell as id 0.
			rect = SKILL_NORMAL [0]; break;
		}
		// The array element itself is returned, not a copy. Because the arrays are public, static
		// and not final, changing the returned rect also changes what every later lookup of that
		// id returns, across all instances.
		return rect;
	}
}
