/*
 * Runs the battle screen as a state machine keyed by the scene number _nowGameSeane. Touch
 * handlers only set flags and indexes such as isDecidePosition, _isShowHelp and _isSelectedSkill,
 * and Action reads them on its next step to change scene. Each acting scene builds a list of
 * MainEffectBase objects and plays them one at a time through the index _nowEffectCount, calling
 * EffectStart, then EffectDuring or IsFinished, then EffectFinish. Draw layers the board, enemies,
 * menus and the current effect by scene. Player, enemy, skill and record state all live in
 * _GaneralData._playerHoldData, which the effects read and change.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;
import Effect.Effect_EnemyBorn;

import MainEffect.BattleStartEffect;
import MainEffect.BossStageEffect;
import MainEffect.EffectFirstAid;
import MainEffect.EffectShiftMove;
import MainEffect.Effect_AllChange;
import MainEffect.Effect_Boost;
import MainEffect.Effect_Confusion;
import MainEffect.Effect_DeleteChar;
import MainEffect.Effect_Double;
import MainEffect.Effect_EnemyRegeneration;
import MainEffect.Effect_FirstAttack;
import MainEffect.Effect_Gather;
import MainEffect.Effect_Jammer;
import MainEffect.Effect_Kiai;
import MainEffect.Effect_Paralize;
import MainEffect.Effect_PoisonDamage;
import MainEffect.Effect_PowerSong;
import MainEffect.Effect_Reflesh;
import MainEffect.Effect_Reload;
import MainEffect.Effect_SealAttack;
import MainEffect.Effect_SkillHeal;
import MainEffect.Effect_SpecialChange;
import MainEffect.Effect_Weak;
import MainEffect.EnemyAttackEffect;
import MainEffect.HealAttackEffect;
import MainEffect.MagicAttackEffect;
import MainEffect.MainEffectBase;
import MainEffect.MoveCharctorEffect;
import MainEffect.ShowDamageEffect;
import MainEffect.SingleAttackEffect;
import MainEffect.SkillEffect_Remember;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.AttackSkillPartsPool;
import Parts.BackFrameParts;
import Parts.BattleParts;
import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;
import Parts.PartsFactory;
import Parts.PlayerJobParts;
import Parts.SpecialSkillParts;
import Parts.SpecialSkillText;
import Parts.StageBackGround;

import Stage.EnemyStage;
import Stage.StageFactory;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Argorithm.CheckComboArgorithm;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleJobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleSkillData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SkillDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

/**
* Main battle mode: unit selection, combo and attack effects, enemy turns and skill learning.
*/
public class GameMain extends ModeBase{

	/**
	 * Upper bound of _RunCount, which wraps to 0 on reaching it. Because 100 is a multiple of 10
	 * and 20, blink formulas such as (_RunCount / 5) % 2 and (_RunCount / 10) % 2 keep their
	 * rhythm across the wrap.
	 */
	int RUN_MAX = 100;
	int _RunCount;
	/**
	 * Index into _learningSkillData picked by a tap in scene 5; -1 means no pick yet. Action waits
	 * in scene 5 until it changes.
	 */
	int _isSelectedSkill = -1;
	/**
	 * Index 0-3 of the extra skill slot tapped in scene 1. Only slots whose _exSkillParameter is
	 * zero or less can set it. -1 means none.
	 */
	int _selectExtraSkill = -1;
	/**
	 * Index 0-15 into PlayerSkillRects of the skill plate tapped in scene 1; -1 means none. Scene
	 * 9 reads it to pick the plate to explain.
	 */
	int _selectUsableSkill = -1;
	/**
	 * Copied from _MonsterSelection when the enemy info panel is tapped. If no enemy is targeted
	 * it stays -1, so scene 10 is not entered.
	 */
	int _selectEnemyShift = -1;
	/**
	 * Set by the Use or Back button of the scene 8 panel. Scene 8 reads it after the panel closes
	 * to choose between running the skill and going back to scene 1. Scene 6 sets it false when it
	 * ends.
	 */
	boolean _isUseExtraSkill = true;
	/**
	 * Raised by taps in scene 1 or at the first run to ask for a help panel. It is lowered by a
	 * tap while scenes 7-10 are shown, and Action leaves those scenes only once it is false.
	 */
	boolean _isShowHelp = false;
	/**
	 * Set when the next stage has an enemy that attacks first and no surprise skill blocks it. The
	 * end of scene 0 reads it to jump straight to the enemy attack scene 4 instead of unit
	 * selection.
	 */
	boolean _isEnemyFirst = false;
	/**
	 * Equipped job that owns the skill slot being learned, as returned by CheckJobPosition. It is
	 * used both to build the candidate list and to colour the plates in DrawSkillSelectPlate.
	 */
	int _learnSkillJobkind;
	/**
	 * Slot index in _SingleSkillData that receives the chosen skill, as returned by
	 * CheckLearnableSkill.
	 */
	int _learnSkillPos;
	/**
	 * Candidate skills offered in scene 5. DrawSkillSelectPlate reads one entry per
	 * LearnSkillRects row, so it expects at least four entries.
	 */
	List<SingleSkillData> _learningSkillData;
	List<Integer> _combokinds;
	boolean[] occurhands = new boolean[16];

	int[] selectposition = new int[4];			// board positions of the selected units, -1 if unused

	/**
	 * True from a press inside PlayerSelectRegion until the release in scene 1. While it is true,
	 * OnMove recomputes the selected line and OnPush ignores new presses.
	 */
	boolean isselecting = false;
	/**
	 * Screen point of the press that started the drag, already mapped by _sysInfo.GetPosition.
	 * OnMove always uses it, not the current point, to decide the starting cell.
	 */
	int pushx = 0;
	int pushy = 0;
	/**
	 * Set on release when the drag picked at least one cell. Scene 1 of Action consumes it to
	 * start the combo check, and SelectReset clears it.
	 */
	boolean isDecidePosition = false;

	/**
	 * Last starting cell and direction code passed to DisideSelection. They are only written in
	 * the code shown.
	 */
	int debugdistance = 0;
	int debugarrow = 0;
	
	/**
	 * Sixteen 40x40 skill plate cells below the board. Indexes 0-11 form four 3x2 blocks, three
	 * cells per equipped job: 0-2 are the top row and 3-5 the bottom row of job 0 at x 0-120, job
	 * 1 takes x 120-240, and so on. Indexes 12-15 form a 2x2 block with no job. The same indexes
	 * are used for hit tests, drawing, and by the heal and remember effects.
	 */
	public Rect[] PlayerSkillRects = {
		new Rect( 0,288, 40,328), new Rect(40,288, 80,328), new Rect( 80,288,120,328),new Rect( 0,328, 40,368),new Rect(40,328, 80,368),new Rect( 80,328,120,368),
		new Rect(120,288,160,328), new Rect(160,288,200,328), new Rect(200,288,240,328),new Rect(120,328,160,368),new Rect( 160,328,200,368),new Rect(200,328,240,368),
		new Rect(240,288,280,328), new Rect(280,288,320,328), new Rect(240,328,280,368),new Rect(280,328,320,368)
	};
	
	/**
	 * Four 288x56 rows of the skill learning panel, one per candidate skill, stacked from y 40 to
	 * y 264. OnRelease hit-tests them and DrawLearnSkillPlate draws into them.
	 */
	public Rect[] LearnSkillRects = {
		new Rect( 16, 40,304, 96), new Rect(16, 96,304,152),new Rect( 16,152,304,208),new Rect(16,208,304,264)
	};

	/**
	 * Four 40x40 extra skill slots along y 40, one for each equipped job, in the same order as
	 * _equipJobs.
	 */
	public Rect[] ExtraSkillRects = {
		new Rect( 1, 40,41, 80), new Rect(43, 40, 83, 80),new Rect( 85,40,125,80),new Rect(127,40,167,80)
	};

	/**
	 * Entry 0 is the Use button and entry 1 the Back button of the extra skill panel drawn in
	 * scene 8.
	 */
	public Rect[] ExtraSkillUse = {
		new Rect( 96, 208,152, 230), new Rect(192, 208,248,230)
	};

	/**
	 * The sound and speed toggles. OnRelease checks them in every scene, after any scene-specific
	 * tap handling.
	 */
	public Rect SoundButton = new Rect(272, 372, 312, 396);
	public Rect SpeedButton = new Rect(8, 372, 48, 396);

	/**
	 * Tapping here in scene 1 opens the attack pattern help of the targeted enemy (scene 10).
	 */
	public Rect EnemyInfoRegion = new Rect(176, 8, 312, 80);	

	/**
	 * The 160x160 board of sixteen 40x40 cells starting at y 112. A cell number is column + row *
	 * 4; for example the point (90, 200) is column 2 and row (200 - 112) / 40 = 2, so cell 10.
	 */
	public Rect PlayerSelectRegion = new Rect(0, 112, 160, 272);

	StageBackGround _backImage;
	SpecialSkillParts _SpecialSkillParts;
	BattleParts _BattleParts;
	AttackSkillPartsPool _AttackSkillPool;
	BitmapNumber _bmpNumber;
	PlayerJobParts _UnitParts;
	GameMainEffectParts _mainEventEffect;
	SpecialSkillText _SpecialSkillTextParts;
	EffectManager _effectManager;
	EnemyPartsFactory _enemyParts;
	CheckComboArgorithm _comboArgo;
	BackFrameParts _FrameParts;
	List<MainEffectBase> _mainEffects;
	StageBackGround _helpPic;

	/**
	 * Index of the effect now playing in _mainEffects. When it equals the list size, the whole
	 * list has finished.
	 */
	int _nowEffectCount;

	public GameMain(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo)
	{
		// Resources and shared data go to ModeBase, which supplies _GaneralData, _sysInfo,
		// _baseText and the scene and mode-change helpers used below.
		super(gamemode,r, data,sysinfo);
		_BackColor = Color.BLACK;
		_RunCount = 0;

		// The background depends on the stage being played, so it is chosen once here from
		// _plaingstage.
		_backImage = PartsFactory.GetMainBackGroundPicture(r, data._playerHoldData._playerInfo._plaingstage);
		_SpecialSkillParts 			= new SpecialSkillParts(GameSystemInfo.DecordResource(r, R.drawable.spskill));
		_BattleParts 				= new BattleParts(GameSystemInfo.DecordResource(r, R.drawable.gamemainparts));
		_AttackSkillPool 			= new AttackSkillPartsPool(r);
		_bmpNumber 					= new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_UnitParts 					= new PlayerJobParts(GameSystemInfo.DecordResource(r, R.drawable.jobs));
		_mainEventEffect 			= new GameMainEffectParts(GameSystemInfo.DecordResource(r, R.drawable.stageeffects));
		_SpecialSkillTextParts 		= new SpecialSkillText(GameSystemInfo.DecordResource(r, R.drawable.skillname));
		_effectManager				= new EffectManager();
		_enemyParts					= new EnemyPartsFactory(r);
		// The combo checker draws with the same parts, number renderer and skill pool as this
		// screen, so it must be built after them.
		_comboArgo					= new CheckComboArgorithm(_BattleParts,_bmpNumber,_AttackSkillPool);
		_FrameParts					= new BackFrameParts(GameSystemInfo.DecordResource(r, R.drawable.backframe));
		_mainEffects 				= new ArrayList<MainEffectBase>();

		_helpPic = PartsFactory.GetMainHelp(r);
		// With valid continue data, the saved player state is used as it stands and no opening
		// effect is queued. The empty list makes scene 0 treat its effects as done on its first
		// step, which saves and moves on.
		if(_GaneralData._playerHoldData._isEnableContinueData == true)
		{
			_nowEffectCount = 0;
		}
		else
		{
			// A new game: reset player info, queue the battle start effect, clear any selection,
			// build the first stage's enemies and add their appearing effects. CreateStage must
			// run before AddEnemyAddEffect because the latter reads the new _enemydata.
			_GaneralData._playerHoldData._playerInfo.Initialize(_GaneralData._playerHoldData);
			_mainEffects.add(new BattleStartEffect(EffectKind.Effect_Change,_mainEventEffect));
			_nowEffectCount = 0;
			SelectReset();
			StageFactory.CreateStage(_GaneralData._playerHoldData._playerInfo);
			AddEnemyAddEffect();
			if(_mainEffects.size() != 0)
			{
				// The first queued effect is started here because the scene 0 loop only calls
				// EffectStart when it advances to a following effect.
				MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
				nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
			}
		}
	}


	// Scenes: 0 stage effects, 1 unit selection, 2 combo effects, 3 player attack, 4 enemy attack,
	// 5 skill learning, 6 extra skill, 7 help, 8 extra skill info, 9 skill info, 10 enemy info.
	// The whole step runs _SpeedCount times per call.
	public void Action(int freamCount)
	{
		// Each pass of this loop is one full game step, including effect manager updates and
		// _RunCount, so double speed also makes blinks run twice as fast.
		for(int spd = 0;spd < _GaneralData._playerHoldData._SpeedCount;spd++)
		{
			boolean chk = false;
			switch(_nowGameSeane)
			{
				// Plays the queued stage effects. When the current effect reports IsFinished, it
				// is finished, the index moves on and the next one is started. Otherwise it gets
				// EffectDuring. StepUpFrame runs on the current effect either way. For a list of
				// two, the first runs until it finishes, the second is then started, and when the
				// second finishes the index reaches 2 and chk becomes true.
				case 0:
					chk = false;
					int len = _mainEffects.size();
					if(len != 0)
					{
		
						// This guard keeps get() from indexing past the end once every effect has
						// finished.
						if(_nowEffectCount != len)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							if(nowPlayeffect.IsFinished() == true)
							{
								nowPlayeffect.EffectFinish(_GaneralData._playerHoldData,_effectManager);
								_nowEffectCount++;
								if(_nowEffectCount == len)
								{
									chk = true;
								}
								else
								{
									MainEffectBase nextPlayeffect =  _mainEffects.get(_nowEffectCount);
									nextPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
								}
							}
							else
							{
								nowPlayeffect.EffectDuring(_GaneralData._playerHoldData,_effectManager);
							}
							nowPlayeffect.StepUpFrame();
						}
					}
					else
					{
						chk = true;
					}
					if(chk == true)
					{
						// At the end of the stage effects the game is saved with continue data
						// marked valid, so a later resume starts from unit selection of this
						// battle.
						_GaneralData._playerHoldData._isEnableContinueData = true;
						_GaneralData._playerHoldData.SaveData(_sysInfo);
						SelectReset();
						_GaneralData._playerHoldData._playerInfo.UpdateMonsterSelect();
						_mainEffects.clear();
						// The first run shows the main help once and clears the flag. In that case
						// _isEnemyFirst is left set and is consumed at the next end of scene 0.
						if(_GaneralData._playerHoldData._isInitialRun == true)
						{
							_nowGameSeane = 7;
							_isShowHelp = true;
							_GaneralData._playerHoldData._isInitialRun = false;
						}						
						else if(_isEnemyFirst == true)
						{
							_isEnemyFirst = false;
							_nowGameSeane = 4;
							// The enemy opens the battle. false means no leading jammer effect is
							// queued before the attacks.
							_mainEffects = CreateEnemyAttackEffect(false);
							_nowEffectCount = 0;
							if(_mainEffects.size() != 0)
							{
								MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
								nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
							}
						}
						else
						{
							_nowGameSeane = 1;
						}
					}
					break;
				// Waits for touch input. isDecidePosition is set by OnRelease, and a help request
				// by a tap that raised _isShowHelp.
				case 1:
					if(isDecidePosition == true)
					{
						// The chosen cells are recorded and turned into combo effects.
						// selectposition keeps its values through scenes 2 and 3 because
						// CreateAttackEffect reads it later. It is only reset when scene 3 ends.
						_GaneralData._playerHoldData._playerInfo.MemoryLastAttackUnits(selectposition);
						_mainEffects =  _comboArgo.CheckSelectCombos(_GaneralData._playerHoldData, selectposition);
						_nowEffectCount = 0;
						_nowGameSeane = 2;
						// Cleared before the combo effects start, so DrawComboSkillLists in scene
						// 2 only shows entries added after this point.
						_GaneralData._playerHoldData._ActivateSkillLists.clear();
						if(_mainEffects.size() != 0)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
						}
					}
					else if(_isShowHelp == true)
					{
						if(_selectExtraSkill != -1)
						{
							_nowGameSeane = 8;
						}
						else if(_selectUsableSkill != -1)
						{
							_nowGameSeane = 9;
						}
						else if(_selectEnemyShift != -1)
						{
							_nowGameSeane = 10;
						}
					}
					break;
				// Plays the combo effects with the same queue pattern as scene 0. When they end,
				// the activated list is cleared and the player attack effects are built from the
				// still-kept selection.
				case 2:
					chk = false;
					len = _mainEffects.size();
					if(len != 0)
					{
		
						if(_nowEffectCount != len)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							if(nowPlayeffect.IsFinished() == true)
							{
								nowPlayeffect.EffectFinish(_GaneralData._playerHoldData, _effectManager);
								_nowEffectCount++;
								if(_nowEffectCount == len)
								{
									chk = true;
								}
								else
								{
									MainEffectBase nextPlayeffect =  _mainEffects.get(_nowEffectCount);
									nextPlayeffect.EffectStart(_GaneralData._playerHoldData, _effectManager);
								}
							}
							else
							{
								nowPlayeffect.EffectDuring(_GaneralData._playerHoldData, _effectManager);
							}
							nowPlayeffect.StepUpFrame();
						}
					}
					else
					{
						chk = true;
					}
					if(chk == true)
					{
						_GaneralData._playerHoldData._ActivateSkillLists.clear();
						_mainEffects.clear();
						_nowEffectCount = 0;
						_nowGameSeane = 3;
						_mainEffects = CreateAttackEffect();
						if(_mainEffects.size() != 0)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
						}
					}
					break;
				// Plays the player attack effects. It then updates unit and skill state and
				// decides what follows: skill learning, the next stage, an enemy turn, or a
				// skipped enemy turn.
				case 3:
					chk = false;
					len = _mainEffects.size();
					if(len != 0)
					{
		
						if(_nowEffectCount != len)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							if(nowPlayeffect.IsFinished() == true)
							{
								nowPlayeffect.EffectFinish(_GaneralData._playerHoldData, _effectManager);
								_nowEffectCount++;
								if(_nowEffectCount == len)
								{
									chk = true;
								}
								else
								{
									MainEffectBase nextPlayeffect =  _mainEffects.get(_nowEffectCount);
									nextPlayeffect.EffectStart(_GaneralData._playerHoldData, _effectManager);
								}
							}
							else
							{
								nowPlayeffect.EffectDuring(_GaneralData._playerHoldData, _effectManager);
							}
							nowPlayeffect.StepUpFrame();
						}
					}
					else
					{
						chk = true;
					}
					if(chk == true)
					{
						_GaneralData._playerHoldData._playerInfo.UpdateCharctorState();
						_GaneralData._playerHoldData._playerInfo.UpdateSkillState();

						// Read into locals before any ResetStatusForPlayer call below, so the
						// branches use the values this turn ended with.
						boolean isSkipFirstAttack = _GaneralData._playerHoldData._playerInfo._isSurprise;
						boolean isSkipEnemyAttack = _GaneralData._playerHoldData._playerInfo._isSpeed;

						SelectReset();
						_mainEffects.clear();
						_nowEffectCount = 0;

						// -1 means no slot can learn a skill now. Any other value is the slot
						// index to fill in scene 5.
						int learnableSkill = _GaneralData._playerHoldData._playerInfo.CheckLearnableSkill();
						if(learnableSkill == -1)
						{
							// All enemies are beaten. NextStage moves on and returns an animation
							// kind, where 1 queues the boss effect. The best battle record for
							// this stage is raised if passed, then the new enemies are built and
							// their appearing effects added.
							if(_GaneralData._playerHoldData._playerInfo.IsEnemyCleared() == true)
							{
								_GaneralData._playerHoldData._playerInfo.ResetStatusForPlayer();
								int nextAnimekind = StageFactory.NextStage(_GaneralData._playerHoldData._playerInfo);
								_nowGameSeane = 0;

								if(_GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage) < _GaneralData._playerHoldData._playerInfo._battleNumber)
								{
									_GaneralData._playerHoldData._gameRecord.UpdateMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage,
											 _GaneralData._playerHoldData._playerInfo._battleNumber);
								}

								StageFactory.CreateStage(_GaneralData._playerHoldData._playerInfo);
								AddEnemyAddEffect();
								_mainEffects 		= CreateStageEffect(nextAnimekind);
								// When a new enemy can strike first, an active surprise skill
								// queues a jammer effect (false) instead. Otherwise the first
								// attack effect is queued and _isEnemyFirst makes scene 0 end in
								// the enemy turn.
								if(_GaneralData._playerHoldData._playerInfo.IsEnableFirstAttackEnemy() == true)
								{
									if(isSkipFirstAttack == true)
									{
										_mainEffects.add(new Effect_Jammer(_mainEventEffect, _BattleParts,false));
									}
									else
									{
										_isEnemyFirst = true;
										_mainEffects.add(new Effect_FirstAttack(_mainEventEffect, _UnitParts, _BattleParts));
									}
								}
							}
							else
							{
								// The speed skill skips the enemy turn only when no jammer enemy
								// is present. The list was already cleared, so scene 0 ends on its
								// next step and returns to selection.
								if(isSkipEnemyAttack == true && _GaneralData._playerHoldData._playerInfo.IsEnableJammerEnemy() == false)
								{
									_GaneralData._playerHoldData._playerInfo.ResetStatusForPlayer();
									_nowGameSeane = 0;
								}
								else
								{
									// Otherwise the enemy turn runs. When speed was active but a
									// jammer enemy stopped it, isSkipEnemyAttack is true and a
									// jammer effect leads the list.
									_nowGameSeane = 4;
									_mainEffects = CreateEnemyAttackEffect(isSkipEnemyAttack);

									if(_mainEffects.size() != 0)
									{
										MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
										nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
									}
								}
							}
						}
						else
						{
							// Enters skill learning. The old pick is cleared so an earlier tap
							// cannot choose at once. The candidates depend on the slot's job, the
							// equipped jobs, the bonus limit and whether an extra skill may be
							// added.
							_isSelectedSkill = -1;
							_nowGameSeane = 5;
							_learnSkillPos = learnableSkill;
							_learnSkillJobkind = _GaneralData._playerHoldData._playerInfo.CheckJobPosition(learnableSkill, _GaneralData._playerHoldData._equipJobs);
							_learningSkillData = SkillDataFactory.CreateLearnableSkills(_learnSkillJobkind,
																						_GaneralData._playerHoldData._equipJobs,
																						_GaneralData._playerHoldData._playerInfo.GetSkillPlusCountMax(),
																						_GaneralData._playerHoldData.IsAddExtraskill(_learnSkillJobkind,_learnSkillPos)
																						);
						}
					}
					break;
				// Plays the enemy attack effects. Afterwards the turn statuses of both sides are
				// reset and the scene returns to 0. With an empty list, scene 0 then saves and
				// goes back to unit selection unless the game is over.
				case 4:
					chk = false;
					len = _mainEffects.size();
					if(len != 0)
					{
		
						if(_nowEffectCount != len)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							if(nowPlayeffect.IsFinished() == true)
							{
								nowPlayeffect.EffectFinish(_GaneralData._playerHoldData, _effectManager);
								_nowEffectCount++;
								if(_nowEffectCount == len)
								{
									chk = true;
								}
								else
								{
									MainEffectBase nextPlayeffect =  _mainEffects.get(_nowEffectCount);
									nextPlayeffect.EffectStart(_GaneralData._playerHoldData, _effectManager);
								}
							}
							else
							{
								nowPlayeffect.EffectDuring(_GaneralData._playerHoldData, _effectManager);
							}
							nowPlayeffect.StepUpFrame();
						}
					}
					else
					{
						chk = true;
					}
					if(chk == true)
					{
						_GaneralData._playerHoldData._playerInfo.ResetStatusForPlayer();
						_GaneralData._playerHoldData._playerInfo.ResetStatusForEnemy();
						SelectReset();
						_mainEffects.clear();
						_nowEffectCount = 0;
						_nowGameSeane = 0;

						// game over: drop the continue data and go to the result screen
						if(_GaneralData._playerHoldData._playerInfo._lifePoint <= 0)
						{
							_GaneralData._playerHoldData._isEnableContinueData = false;
							_GaneralData._playerHoldData.SaveData(_sysInfo);
							SetNextMode(Gamemode.GameResult);
							SetChangeMode(true);

						}
					}
					break;
				// Waits for a pick in the learning panel. The chosen skill is stored in its slot
				// before CheckLearnableSkill runs again, so that check sees the new skill. The
				// rest repeats the end-of-turn decision of scene 3, and further slots lead back
				// into scene 5.
				case 5:
					if(_isSelectedSkill != -1)
					{
						SelectReset();
						_mainEffects.clear();
						_nowEffectCount = 0;
						_GaneralData._playerHoldData._playerInfo._SingleSkillData[_learnSkillPos] = _learningSkillData.get(_isSelectedSkill);
						boolean isSkipEnemyAttack = _GaneralData._playerHoldData._playerInfo._isSpeed;
						boolean isSkipFirstAttack = _GaneralData._playerHoldData._playerInfo._isSurprise;
						int learnableSkill = _GaneralData._playerHoldData._playerInfo.CheckLearnableSkill();
						if(learnableSkill == -1)
						{
							if(_GaneralData._playerHoldData._playerInfo.IsEnemyCleared() == true)
							{
								_GaneralData._playerHoldData._playerInfo.ResetStatusForPlayer();
								int nextAnimekind = StageFactory.NextStage(_GaneralData._playerHoldData._playerInfo);
								_nowGameSeane = 0;

								if(_GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage) < _GaneralData._playerHoldData._playerInfo._battleNumber)
								{
									_GaneralData._playerHoldData._gameRecord.UpdateMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage,
											 _GaneralData._playerHoldData._playerInfo._battleNumber);
								}


								StageFactory.CreateStage(_GaneralData._playerHoldData._playerInfo);
								AddEnemyAddEffect();
								_mainEffects 		= CreateStageEffect(nextAnimekind);
								if(_GaneralData._playerHoldData._playerInfo.IsEnableFirstAttackEnemy() == true)
								{
									if(isSkipFirstAttack == true)
									{
										_mainEffects.add(new Effect_Jammer(_mainEventEffect, _BattleParts,false));
									}
									else
									{
										_isEnemyFirst = true;
										_mainEffects.add(new Effect_FirstAttack(_mainEventEffect, _UnitParts, _BattleParts));
									}
								}
							}
							else
							{
								if(isSkipEnemyAttack == true && _GaneralData._playerHoldData._playerInfo.IsEnableJammerEnemy() == false)
								{
									_nowGameSeane = 0;
									_GaneralData._playerHoldData._playerInfo.ResetStatusForPlayer();
								}
								else
								{
									_nowGameSeane = 4;
									_mainEffects = CreateEnemyAttackEffect(isSkipEnemyAttack);

									if(_mainEffects.size() != 0)
									{
										MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
										nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);
									}
								}
							}
						}
						else
						{
							_isSelectedSkill = -1;
							_nowGameSeane = 5;
							_learnSkillPos = learnableSkill;
							_learnSkillJobkind = _GaneralData._playerHoldData._playerInfo.CheckJobPosition(learnableSkill, _GaneralData._playerHoldData._equipJobs);
							_learningSkillData = SkillDataFactory.CreateLearnableSkills(_learnSkillJobkind,
																					   _GaneralData._playerHoldData._equipJobs,
																					   _GaneralData._playerHoldData._playerInfo.GetSkillPlusCountMax(),
																					   _GaneralData._playerHoldData.IsAddExtraskill(_learnSkillJobkind,_learnSkillPos)
																					   );
						}
					}
					break;
				// Plays the extra skill effects. Unlike the other queues, this loop calls no
				// EffectDuring, so each effect only gets EffectStart, StepUpFrame and, once
				// IsFinished, EffectFinish. Afterwards the selection is cleared and control
				// returns to unit selection.
				case 6:
					chk = false;
					len = _mainEffects.size();
					if(len != 0)
					{
		
						if(_nowEffectCount != len)
						{
							MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
							if(nowPlayeffect.IsFinished() == true)
							{
								nowPlayeffect.EffectFinish(_GaneralData._playerHoldData,_effectManager);
								_nowEffectCount++;
								if(_nowEffectCount == len)
								{
									chk = true;
								}
								else
								{
									MainEffectBase nextPlayeffect =  _mainEffects.get(_nowEffectCount);
									nextPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);									
								}
							}
							nowPlayeffect.StepUpFrame();
						}
					}
					else
					{
						chk = true;
					}
					if(chk == true)
					{
						_isUseExtraSkill = false;
						_selectExtraSkill = -1;
						_mainEffects.clear();
						_nowEffectCount = 0;
						_nowGameSeane = 1;										
					}
					break;
				// The main help closes on any release in scene 7, which clears _isShowHelp.
				case 7:
					if(_isShowHelp == false)
					{
						_nowGameSeane = 1;
					}
					break;
				// Runs once the extra skill panel is closed. Back clears the choice. Use resets
				// the slot's cost, looks up the special skill id equipped on that job through
				// _equipingskill, and plays its effects in scene 6.
				case 8:
					if(_isShowHelp == false)
					{
						if(_isUseExtraSkill == false)
						{
							_selectExtraSkill = -1;
							_nowGameSeane = 1;
						}
						else
						{
							_GaneralData._playerHoldData._playerInfo.ResetExtraSkillCost(_GaneralData._playerHoldData,_selectExtraSkill);
							SingleJobData jobdata = _GaneralData._playerHoldData._jobData[_GaneralData._playerHoldData._equipJobs[_selectExtraSkill]];
							_mainEffects = CreateExtraSkill(JobData.GetJobSpecialSkillIDs(_GaneralData._playerHoldData._equipJobs[_selectExtraSkill])[jobdata._equipingskill]);
							_nowEffectCount = 0;
							_nowGameSeane = 6;
							if(_mainEffects.size() != 0)
							{
								MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
								nowPlayeffect.EffectStart(_GaneralData._playerHoldData,_effectManager);									
							}
						}
					}
					break;
				// Scenes 9 and 10 only show information. Closing them clears their index so the
				// next tap can open a panel again.
				case 9:
					if(_isShowHelp == false)
					{
						_selectUsableSkill = -1;
						_nowGameSeane = 1;
					}
					break;
				case 10:
					if(_isShowHelp == false)
					{
						_selectEnemyShift = -1;
						_nowGameSeane = 1;
					}
					break;
				default:
					break;
			}
			// Finished manager effects are removed before the rest are stepped, once per step and
			// in every scene, so effects such as enemy appearance run alongside the main queue.
			_effectManager.RemoveEffects();
			_effectManager.StepupEffects();
			_RunCount++;
			if(RUN_MAX <= _RunCount)
			{
				_RunCount = 0;
			}
		}
	}

	/**
	 * Queues an appearing effect for each occupied enemy slot (_charID not -1), placed at the
	 * enemy's corner plus (32, 64) with a 64x16 frame. These go to the effect manager, not to
	 * _mainEffects, so they never hold back scene changes.
	 */
	private void AddEnemyAddEffect()
	{
		PlayerInfomation pinfo = _GaneralData._playerHoldData._playerInfo;
		for(int ichk = 0;ichk < pinfo._enemydata.length;ichk++)
		{
			if(pinfo._enemydata[ichk]._charID != -1)
			{
				_effectManager.AddEffect(new Effect_EnemyBorn(new Point(pinfo._enemydata[ichk]._centerx + 32,pinfo._enemydata[ichk]._centery + 64),0
						,new Point(64,16),_mainEventEffect.ENEMY_SUMMON,_mainEventEffect));
			}
		}
	}

	/**
	 * Returns a fresh mutable list holding the boss stage effect only when animeKind is 1, and an
	 * empty list otherwise. Callers may append first-attack effects to it.
	 */
	private List<MainEffectBase> CreateStageEffect(int animeKind)
	{
		List<MainEffectBase> effect = new ArrayList<MainEffectBase>();
		if(animeKind == 1)
		{
			effect.add(new BossStageEffect(_mainEventEffect));
		}
		return effect;
	}

	/**
	 * Maps a special skill id to the effects that carry it out. Several ids share one effect type,
	 * and the integer arguments are passed to the effect constructors unchanged. An id not listed
	 * gives an empty list, which makes scene 6 end on its next step.
	 */
	private List<MainEffectBase> CreateExtraSkill(int skillKind)
	{
		List<MainEffectBase> rtnEffect = new ArrayList<MainEffectBase>();
		switch(skillKind)
		{
			case 6:
			case 21:
				rtnEffect.add(new EffectShiftMove(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor));
				break;
			case 8:
			case 13:
			case 26:
				rtnEffect.add(new Effect_Boost(_BattleParts, _mainEventEffect));
				break;
			case 30:
			case 19:
			case 7:
			case 29:
				rtnEffect.add(new Effect_Reload(_BattleParts, _mainEventEffect));
				break;
			case 18:
			case 9:
			case 27:
				rtnEffect.add(new EffectFirstAid(_mainEventEffect, _UnitParts,_BattleParts,_bmpNumber,100));
				break;
			case 14:
			case 23:
				rtnEffect.add(new Effect_Double(_mainEventEffect, _UnitParts,_BattleParts));
				break;
			case 32:
				rtnEffect.add(new Effect_AllChange(_BattleParts,_mainEventEffect,8));
				break;
			case 24:
				rtnEffect.add(new Effect_DeleteChar(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor, _mainEventEffect,6));
				break;
			case 28:
				rtnEffect.add(new Effect_DeleteChar(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor, _mainEventEffect,7));
				break;
			case 17:
				rtnEffect.add(new Effect_AllChange(_BattleParts,_mainEventEffect,3));
				break;
			case 16:
				rtnEffect.add(new Effect_SpecialChange(_BattleParts,_mainEventEffect,3));
				break;
			case 15:
				rtnEffect.add(new Effect_Gather(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor,3));
				break;
			case 31:
				rtnEffect.add(new Effect_Gather(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor,8));
				break;
			case 10:
				rtnEffect.add(new Effect_SpecialChange(_BattleParts,_mainEventEffect,2));
				break;
			case 20:
				rtnEffect.add(new Effect_SpecialChange(_BattleParts,_mainEventEffect,4));
				break;
			case 22:
				rtnEffect.add(new Effect_Gather(_UnitParts,_BattleParts,_GaneralData._playerHoldData._playerInfo._SelectableCharctor,5));
				break;
			case 25:
			case 11:
				rtnEffect.add(new Effect_SkillHeal(_GaneralData._playerHoldData._playerInfo._SingleSkillData,PlayerSkillRects,_mainEventEffect,_bmpNumber));
				break;
			case 12:
				rtnEffect.add(new Effect_Kiai(_mainEventEffect, _BattleParts,_bmpNumber));
				break;
		}
		return rtnEffect;
	}

	@Override
	public void Draw(Canvas canvas)
	{
		 // Layers are painted back to front: background, units, enemies, menus and extra skill
		 // slots. The learning panel follows in scene 5, then manager effects and the current main
		 // effect, then the combo list and any help panel on top.
		 GetGameInfomation();

		 Paint draw = new Paint();
		 DrawBackMenu(canvas,draw);
		 DrawPlayerUnit(canvas,draw);
		 DrawEnemys(canvas,draw);
		 DrawMenuParts(canvas,draw);
		 DrawExtraSkill(canvas,draw);

		 if(_nowGameSeane == 5)
		 {
			 DrawSkillSelectPlate(canvas,draw);
		 }

		 _effectManager.DrawEffects(_sysInfo, canvas, draw);
		 DrawMainEffect(canvas,draw);
		 if(_nowGameSeane == 2)
		 {
			 DrawComboSkillLists(canvas,draw);
		 }
		 if(_nowGameSeane == 7)
		 {
			 DrawHelp(canvas,draw);
		 }
		 else if(_nowGameSeane == 8)
		 {
			 DrawHelpExSkill(canvas,draw);
		 }
		 else if(_nowGameSeane == 9)
		 {
			 DrawHelpUseSkill(canvas,draw);
		 }
		 else if(_nowGameSeane == 10)
		 {
			 DrawHelpEnemyAttack(canvas,draw);
		 }
	}

	/**
	 * Lays the activated skill names out in columns of eight 72x16 labels starting at (8, 112).
	 * For example the tenth entry (index 9) comes after the column wraps at eight, so it lands in
	 * column 1, row 1, at (80, 128).
	 */
	public void DrawComboSkillLists(Canvas canvas,Paint draw)
	{
		int posX = 8;
		int posY = 112;
		int cntH = 0;
		int cntV = 0;
		int comboSize = _GaneralData._playerHoldData._ActivateSkillLists.size();
		for(int ichk = 0;ichk < comboSize;ichk++)
		{
			int idGet = _GaneralData._playerHoldData._ActivateSkillLists.get(ichk);
			FrameBase baseText = new FrameBase(new Point(cntV * 72 + posX,cntH * 16 + posY),new Point(72,16),_AttackSkillPool.GetAttackTextPicSrc(idGet));
			baseText.draw(_AttackSkillPool.GetTextBitmap(idGet), this._sysInfo, canvas, draw);
			if(8 <= ++cntH)
			{
				cntH = 0;
				cntV++;
			}
		}
	}

	/**
	 * Draws the targeted enemy's attack patterns and passive abilities, and returns without
	 * drawing when no live enemy is targeted. Attack rows sit at a fixed y of 132 + 16 * index, so
	 * a -1 entry leaves a gap. Passive rows stack from y 228, each text 14 px lower than its icon.
	 */
	public void DrawHelpEnemyAttack(Canvas canvas,Paint draw)
	{
		MonsterData mons = _GaneralData._playerHoldData._playerInfo.GetTargetMonster();
		if(mons == null || mons._charID == -1)
		{
			return;
		}
		int posX = 16;
		int posY = 100;
		FrameBase baseBlack = new FrameBase(new Point(posX,posY),new Point(288,184),_FrameParts.BARRACK_BACK_FRAME );
		baseBlack.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase title = new FrameBase(new Point(posX,posY),new Point(112,16),_mainEventEffect.ATTACK_PTN_TITLE );
		title.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);

		FrameBase titleatk = new FrameBase(new Point(24,116),new Point(112,16),_mainEventEffect.ATTACK_TEXT );
		titleatk.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
		FrameBase titlepass = new FrameBase(new Point(24,212),new Point(112,16),_mainEventEffect.PASSIVE_TEXT );
		titlepass.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
		int drawicoposX = 48;
		int drawicoposY = 132;
		for(int ichk = 0;ichk < mons._attack_pattern.length;ichk++)
		{
			if(mons._attack_pattern[ichk] != -1)
			{
				FrameBase baseicon = new FrameBase(new Point(drawicoposX, ichk * 16 + drawicoposY),new Point(16,16),_BattleParts.ENEMY_ATTACK_PATTERN[mons._attack_pattern[ichk]]);
				baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(72,ichk * 16 + drawicoposY + 14),_baseText.ATTACK_HELP[mons._attack_pattern[ichk]] , Color.BLACK, 12, _sysInfo, canvas);
			}
		}
		drawicoposX = 48;
		drawicoposY = 228;
		if(mons._isTough == true)
		{
			FrameBase baseicon = new FrameBase(new Point(drawicoposX, drawicoposY),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[0]);
			baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			// Tough is always the first passive row, so its fixed text y of 242 equals drawicoposY
			// + 14 for the first row.
			DrawUtility.drawText(new Point(72,242),_baseText.PASSIVE_HELP[0] , Color.BLACK, 12, _sysInfo, canvas);
			drawicoposY += 16;
		}
		if(mons._isRegenerate == true)
		{
			FrameBase baseicon = new FrameBase(new Point(drawicoposX, drawicoposY),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[1]);
			baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(72,drawicoposY + 14),_baseText.PASSIVE_HELP[1] , Color.BLACK, 12, _sysInfo, canvas);
			drawicoposY += 16;
		}
		if(mons._isFirstAttack == true)
		{
			FrameBase baseicon = new FrameBase(new Point(drawicoposX, drawicoposY),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[2]);
			baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(72,drawicoposY + 14),_baseText.PASSIVE_HELP[2] , Color.BLACK, 12, _sysInfo, canvas);
			drawicoposY += 16;
		}
		if(mons._isJammer == true)
		{
			FrameBase baseicon = new FrameBase(new Point(drawicoposX, drawicoposY),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[3]);
			baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(72,drawicoposY + 14),_baseText.PASSIVE_HELP[3] , Color.BLACK, 12, _sysInfo, canvas);
			drawicoposY += 16;
		}
		if(mons._isCounter == true)
		{
			FrameBase baseicon = new FrameBase(new Point(drawicoposX, drawicoposY),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[4]);
			baseicon.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(72,drawicoposY + 14),_baseText.PASSIVE_HELP[4] , Color.BLACK, 12, _sysInfo, canvas);
			drawicoposY += 16;
		}
	}

	/**
	 * Explains the tapped skill plate. Slot 0-2 belongs to job 0, 3-5 to job 1, 6-8 to job 2 and
	 * 9-11 to job 3. Slots 12-15 keep job -1, which makes DrawSkillPlate draw no job background.
	 */
	public void DrawHelpUseSkill(Canvas canvas,Paint draw)
	{
		int posX = 16;
		int posY = 136;
		FrameBase baseBlack = new FrameBase(new Point(posX,posY),new Point(288,104),_FrameParts.LEARN_SKILL_BACK_FRAME );
		baseBlack.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);
		SingleSkillData dataSelect = _GaneralData._playerHoldData._playerInfo._SingleSkillData[_selectUsableSkill];

		int job = -1;
		if(_selectUsableSkill < 3)
		{
			job = _GaneralData._playerHoldData._equipJobs[0]; 
		}
		else if(_selectUsableSkill < 6)
		{
			job = _GaneralData._playerHoldData._equipJobs[1]; 
		}
		else if(_selectUsableSkill < 9)
		{
			job = _GaneralData._playerHoldData._equipJobs[2]; 
		}
		else if(_selectUsableSkill < 12)
		{
			job = _GaneralData._playerHoldData._equipJobs[3]; 
		}
	
		DrawSkillPlate(48,160,job,dataSelect,canvas,draw);
		// A skill id of -1 is a locked slot. It shows the lock title and, when _coolTime is not
		// -1, the text that tells how to learn it for that job.
		if(dataSelect._skillID == -1)
		{
			FrameBase baseText = new FrameBase(new Point(96, 152),new Point(64,16),_BattleParts.LOCKTITLE_TEXT);
			baseText.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			if(dataSelect._coolTime != -1)
			{
				DrawUtility.drawText(new Point(96,200),_baseText.GetSkillLearnText(job,dataSelect._coolTime) , Color.BLACK, 12, _sysInfo, canvas);
			}
		}
		else
		{
			FrameBase baseText = new FrameBase(new Point(96, 152),new Point(72,16),_AttackSkillPool.GetAttackTextPicSrc(dataSelect._skillID));
			baseText.draw(_AttackSkillPool.GetTextBitmap(dataSelect._skillID), this._sysInfo, canvas, draw);
			FrameBase baseIcoAct = new FrameBase(new Point(96, 168),new Point(24,16),_BattleParts.ACT_TEXT);
			baseIcoAct.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			// One job icon is drawn for each job in the skill's activation list, 16 px apart from
			// x 128.
			int[] actList = SkillDataFactory.GetActivateList(dataSelect._skillID);
			for(int ichk = 0;ichk < actList.length;ichk++)
			{
				FrameBase baseIcotip = new FrameBase(new Point(ichk * 16 + 128, 168),new Point(16,16),_AttackSkillPool.JOB_CHAR_ICON[actList[ichk]]);
				baseIcotip.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);
			}
			if(dataSelect._leastSkillUse != -1)
			{
				FrameBase baseStock = new FrameBase(new Point(198, 168),new Point(40,16),_BattleParts.STOCK_TEXT);
				baseStock.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				_bmpNumber.DrawSmallNumber(new Point(256,168), dataSelect._leastSkillUse, 0, _sysInfo, canvas,draw, false);
			}
			
			if( dataSelect._addValue > 0)
			{
				FrameBase frm_Plus = new FrameBase(new Point(176,152), new Point(16,16),_mainEventEffect.PLUS_TX);
				frm_Plus.draw(_mainEventEffect._bmpUse, _sysInfo, canvas, draw);
				_bmpNumber.DrawSmallNumber(new Point(196,152), dataSelect._addValue, 0, _sysInfo, canvas,draw, false);
			}
			
			DrawUtility.drawText(new Point(96,200),_baseText.GetSkillHelp(dataSelect._skillID) , Color.BLACK, 12, _sysInfo, canvas);
		}
	}

	/**
	 * Explains the chosen extra skill. The id shown comes from the special skill list of the
	 * slot's job, indexed by that job's _equipingskill, which is the same lookup scene 8 uses to
	 * build the effects. The Use and Back buttons are drawn at the ExtraSkillUse rects that
	 * OnRelease hit-tests.
	 */
	public void DrawHelpExSkill(Canvas canvas,Paint draw)
	{
		int posX = 16;
		int posY = 136;
		FrameBase baseBlack = new FrameBase(new Point(posX,posY),new Point(288,104),_FrameParts.LEARN_SKILL_BACK_FRAME );
		baseBlack.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);
		DrawExSkillPanel(new Point(48,160),_selectExtraSkill,canvas,draw);
		SingleJobData jobdata = _GaneralData._playerHoldData._jobData[_GaneralData._playerHoldData._equipJobs[_selectExtraSkill]];
		int jobID = JobData.GetJobSpecialSkillIDs(_GaneralData._playerHoldData._equipJobs[_selectExtraSkill])[jobdata._equipingskill];

		DrawUtility.drawText(new Point(96,200),_baseText.EXSKILL_HELPTEXT[jobID] , Color.BLACK, 12, _sysInfo, canvas);
		FrameBase baseTitle = new FrameBase(new Point(96, 152),new Point(72,16),_SpecialSkillTextParts.GetSkillPlateSrc(jobID));
		baseTitle.draw(_SpecialSkillTextParts._bmpUse, this._sysInfo, canvas, draw);

		FrameBase baseUse = new FrameBase(new Point(ExtraSkillUse[0].left, ExtraSkillUse[0].top),new Point(56,24),_BattleParts.ICON_USE);
		baseUse.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase baseBack = new FrameBase(new Point(ExtraSkillUse[1].left, ExtraSkillUse[1].top),new Point(56,24),_BattleParts.ICON_BACK);
		baseBack.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
	}

	
	public void DrawHelp(Canvas canvas,Paint draw)
	{
		// A separate paint with alpha 120 darkens the board behind the help picture, while the
		// picture and texts use the normal paint.
		Paint drawBack = new Paint();
		drawBack.setAlpha(120);
		FrameBase baseBlack = new FrameBase(new Point(0,0),new Point(320,400),_FrameParts.BACK_RECT_BACK );
		baseBlack.draw(_FrameParts._bmpUse, this._sysInfo, canvas, drawBack);
		FrameBase baseBack = new FrameBase(new Point(0,0),new Point(320,400),_helpPic.BACK_GROUND_PICTURESIZE);
		baseBack.draw(_helpPic._bmpUse, this._sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(48,16),_baseText.MAIN_HELP_LIFE , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(8,92),_baseText.MAIN_HELP_CHARS1 , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(8,112),_baseText.MAIN_HELP_CHARS2 , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(8,64),_baseText.MAIN_HELP_EXSKILL1 , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(152,140),_baseText.MAIN_HELP_ENEMY , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(16,320),_baseText.MAIN_HELP_SKILL1 , Color.WHITE, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(16,350),_baseText.MAIN_HELP_SKILL2 , Color.WHITE, 12, _sysInfo, canvas);

	}

	public void DrawExtraSkill(Canvas canvas,Paint draw)
	{
		FrameBase baseTitle = new FrameBase(new Point(0, 24),new Point(104,16),_BattleParts.SKILL_SP_TITLE);
		baseTitle.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		// One panel per entry of _exSkillParameter, placed by ExtraSkillRects, so that array must
		// not be longer than the four slots.
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._playerInfo._exSkillParameter.length;ichk++)
		{
			DrawExSkillPanel(new Point(ExtraSkillRects[ichk].left,ExtraSkillRects[ichk].top),ichk,canvas,draw);
		}
	}

	public void DrawExSkillPanel(Point pos,int index,Canvas canvas,Paint draw)
	{
		// A positive value is drawn as a number over the generic plate 0 with the job icon. Zero
		// or less draws the plate of the equipped special skill, and only such slots respond to
		// taps in OnRelease.
		if(_GaneralData._playerHoldData._playerInfo._exSkillParameter[index] > 0)
		{
			FrameBase baseTitle = new FrameBase(new Point(pos),new Point(40,40),_SpecialSkillParts.GetSkillPlateSrc(0));
			baseTitle.draw(_SpecialSkillParts._bmpUse, this._sysInfo, canvas, draw);

			_bmpNumber.DrawSmallNumber(
				new Point(pos.x+20,pos.y + 16),_GaneralData._playerHoldData._playerInfo._exSkillParameter[index], 0, _sysInfo, canvas,draw,true);

				FrameBase jobico = new FrameBase(new Point(pos.x + 12,pos.y),new Point(16,16),_AttackSkillPool.JOB_CHAR_ICON[_GaneralData._playerHoldData._equipJobs[index]]);
				jobico.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);
		}
		else
		{
			int jobid = _GaneralData._playerHoldData._equipJobs[index];
			int equipSkillindex = _GaneralData._playerHoldData._jobData[jobid]._equipingskill;
			int exSkillID = JobData.GetJobSpecialSkillIDs(jobid)[equipSkillindex];
			FrameBase baseTitle = new FrameBase(new Point(pos),new Point(40,40),_SpecialSkillParts.GetSkillPlateSrc(exSkillID));
			baseTitle.draw(_SpecialSkillParts._bmpUse, this._sysInfo, canvas, draw);
		}
	}

	public void DrawSkillSelectPlate(Canvas canvas,Paint draw)
	{
		FrameBase back = new FrameBase(new Point(16,100),new Point(288,104),_FrameParts.LEARN_SKILL_BACK_FRAME );
		back.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);
		// The loop is bounded by the four rows, not the list size, and each row takes the
		// candidate of the same index.
		for(int ichk = 0;ichk < LearnSkillRects.length;ichk++)
		{
			DrawLearnSkillPlate(LearnSkillRects[ichk],_learnSkillJobkind,_learningSkillData.get(ichk),canvas,draw);
		}
	}

	public void DrawLearnSkillPlate(Rect learnRect,int job,SingleSkillData skldata,Canvas canvas,Paint draw)
	{
		FrameBase backskill = new FrameBase(new Point(learnRect.left,learnRect.top),new Point(288,56),_FrameParts.FORCE_BACK_FRAME );
		backskill.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);
		DrawSkillPlate(learnRect.left + 24,learnRect.top + 8,job,skldata,canvas,draw);
		FrameBase textskill = new FrameBase(new Point(learnRect.left + 72,learnRect.top + 8),new Point(72,16),_AttackSkillPool.GetAttackTextPicSrc(skldata._skillID));
		textskill.draw(_AttackSkillPool.GetTextBitmap(skldata._skillID), this._sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(learnRect.left + 72,learnRect.top + 44),_baseText.GetSkillHelp(skldata._skillID) , Color.BLACK, 12, _sysInfo, canvas);
		// The panel title and the blinking tap prompt are at fixed positions, so each of the four
		// row calls redraws them in the same place.
		FrameBase backtitle = new FrameBase(new Point(16,16),new Point(176,24),_BattleParts.LEARNSKILL_TITLE);
		backtitle.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase backtext = new FrameBase(new Point(168,264),new Point(136,16),_BattleParts.TEXT_TAPTOSELECT[(_RunCount / 5) % 2]);
		backtext.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);

		if( skldata._addValue > 0)
		{
			FrameBase frm_Plus = new FrameBase(new Point(learnRect.left + 152,learnRect.top + 8), new Point(16,16),_mainEventEffect.PLUS_TX);
			frm_Plus.draw(_mainEventEffect._bmpUse, _sysInfo, canvas, draw);
			_bmpNumber.DrawSmallNumber(new Point(learnRect.left + 172,learnRect.top + 8), skldata._addValue, 0, _sysInfo, canvas,draw, false);
		}

	}


	/**
	 * Only the effect at _nowEffectCount is drawn. The guard skips drawing once the index has
	 * reached the end of the list.
	 */
	public void DrawMainEffect(Canvas canvas,Paint draw)
	{
		int len = _mainEffects.size();
		if(len != 0)
		{
			if(_nowEffectCount != len)
			{
				MainEffectBase nowPlayeffect =  _mainEffects.get(_nowEffectCount);
				nowPlayeffect.Draw(this._sysInfo, canvas, draw);
			}
		}
	}

	public void DrawBackMenu(Canvas canvas,Paint draw)
	{
		FrameBase back = new FrameBase(new Point(0,0),new Point(320,400),_backImage.BACK_GROUND_PICTURESIZE);
		back.draw(_backImage._bmpUse, this._sysInfo, canvas, draw);
	}

	public void DrawPlayerUnit(Canvas canvas,Paint draw)
	{
		PlayerInfomation info = _GaneralData._playerHoldData._playerInfo;
		for(int ichk = 0;ichk < info._SelectableCharctor.length;ichk++)
		{
			DrawUnit(info._SelectableCharctor[ichk],canvas,draw);
		}
	}

	public void DrawEnemys(Canvas canvas,Paint draw)
	{
		PlayerInfomation info = _GaneralData._playerHoldData._playerInfo;
		for(int ichk = 0;ichk < info._enemydata.length;ichk++)
		{
			DrawSingleEnemy(info._enemydata[ichk],canvas,draw);
		}
	}

	public void DrawSingleEnemy(MonsterData enemy,Canvas canvas,Paint draw)
	{
		if(enemy._charID == -1 || enemy._isDisplay == false)
		{
			return;
		}
		Point ptPos = new Point(enemy._centerx,enemy._centery);
		Point enemySize = enemy.GetEnemySize();
		FrameBase baseEnemy = new FrameBase(ptPos,enemySize,_enemyParts.GetRectForEnemyID(enemy._charID));
		baseEnemy.draw(_enemyParts.GetSrcBitmap(enemy._charID), this._sysInfo, canvas, draw);

		if(
			_nowGameSeane == 1
			&& _GaneralData._playerHoldData._playerInfo._MonsterSelection == enemy._enemyshift
		)
		{
			Point tagArrowPos = new Point(enemy._centerx + enemySize.x / 2 - 16,enemy._centery + (_RunCount / 10)%2 * 2);
			Point tagTextPos = new Point(enemy._centerx + enemySize.x / 2 - 30,enemy._centery - 16 + (_RunCount / 10)%2 * 2);
			FrameBase tagArrow = new FrameBase(tagArrowPos,new Point(32,16),_BattleParts.TARGET_ICON);
			tagArrow.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase tagText = new FrameBase(tagTextPos,new Point(56,16),_BattleParts.TARGET_TEXT);
			tagText.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		}
	}
	
	/**
	 * Skips empty units (kind -1) and hidden ones. A position maps to column position % 4 and row
	 * position / 4, and the sprite is drawn at (column * 40 + 8, row * 40 + 120). Position 6, for
	 * example, is column 2, row 1, at (88, 160).
	 */
	public void DrawUnit(CharData drawunit,Canvas canvas,Paint draw)
	{
		int posx;
		if(drawunit._kind == -1)
		{
			return;
		}
		if(drawunit._isDisplay == false)
		{
			return;
		}
		posx = drawunit._position %4;
		int posy = drawunit._position /4;

		// The boost glow is drawn before the unit so it sits behind it. It alternates between two
		// frames every 5 steps.
		if(drawunit._isBoost == true)
		{
			int nowFrm = (_RunCount / 5)%2;
			FrameBase framepoison = new FrameBase(new Point((posx * 40) + 4, (posy * 40) + 116),new Point(32,32),_mainEventEffect.BOOST_STATE[nowFrm]);
			framepoison.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
		}
		FrameBase frameChar = new FrameBase(new Point((posx * 40) + 8, (posy * 40) + 120),new Point(24,24),_UnitParts.CHAR_JOB[drawunit._kind]);
		frameChar.draw(_UnitParts._bmpUse, this._sysInfo, canvas, draw);
		if(drawunit._poisonTurn > 0)
		{
			// The phase runs 0-3 and only 0-2 have poison frames, so the overlay vanishes for one
			// phase in four.
			int nowFrm = (_RunCount / 5)%4;
			if(nowFrm <= 2)
			{
				FrameBase framepoison = new FrameBase(new Point((posx * 40) + 4, (posy * 40) + 120),new Point(32,32),_mainEventEffect.POISON_STATE[nowFrm]);
				framepoison.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
			}
		}
		if(drawunit._paralizeTurn > 0)
		{
			int nowFrm = (_RunCount / 5)%2;
			FrameBase framepoison = new FrameBase(new Point((posx * 40) + 4, (posy * 40) + 120),new Point(32,32),_mainEventEffect.PARALYZE_STATE[nowFrm]);
			framepoison.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
		}
		if(drawunit._confusionTurn > 0)
		{
			int nowFrm = (_RunCount / 5)%2;
			FrameBase framepoison = new FrameBase(new Point((posx * 40) + 4, (posy * 40) + 120),new Point(32,32),_mainEventEffect.CONFUSION_STATE[nowFrm]);
			framepoison.draw(_mainEventEffect._bmpUse, this._sysInfo, canvas, draw);
		}
		// Selected cells get four corner marks that move out by 2 px on alternate phases, and an
		// arrow that slides right 4 px per phase, from 0 to 12 px, then restarts.
		if(IsUnitSelecting(drawunit._position) && _nowGameSeane == 1)
		{
			int nowFrm = (_RunCount / 5)%2;
			int nowFrmknf = (_RunCount / 5)%4;
			FrameBase frameTL = new FrameBase(new Point((posx * 40) - nowFrm * 2, (posy * 40) + 112 - nowFrm * 2),new Point(8,8),_BattleParts.SELECT_FRAMES[0]);
			frameTL.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase frameTR = new FrameBase(new Point((posx * 40) + 32 + nowFrm * 2, (posy * 40) + 112 - nowFrm * 2),new Point(8,8),_BattleParts.SELECT_FRAMES[1]);
			frameTR.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase frameBL = new FrameBase(new Point((posx * 40) - nowFrm * 2, (posy * 40) + 144 + nowFrm * 2),new Point(8,8),_BattleParts.SELECT_FRAMES[2]);
			frameBL.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			FrameBase frameBR = new FrameBase(new Point((posx * 40) + 32 + nowFrm * 2, (posy * 40) + 144 + nowFrm * 2),new Point(8,8),_BattleParts.SELECT_FRAMES[3]);
			frameBR.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			
			FrameBase framesw = new FrameBase(new Point((nowFrmknf * 4) + (posx * 40), (posy * 40) + 124),new Point(24,16),_BattleParts.SELECT_ARROW);
			framesw.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		}
	}

	/**
	 * Draws the status areas: life gauge, charge and block counts, battle number, the 16 skill
	 * plates with selection highlight, the target panel, the boss countdown, gold, the record and
	 * the two toggles.
	 */
	public void DrawMenuParts(Canvas canvas,Paint draw)
	{
		// player life gauge
		if(_GaneralData._playerHoldData._playerInfo._maxLifePoint > 0)
		{
			// The width scales life to a 156 px bar; for example 30 of 120 life gives 30 * 156 /
			// 120 = 39 px. The cap keeps life above the maximum from overflowing the frame, and
			// the outer check avoids dividing by a zero maximum.
			int GageWidth = (int)((double)(_GaneralData._playerHoldData._playerInfo._lifePoint * 156)  / (double)(_GaneralData._playerHoldData._playerInfo._maxLifePoint));
			if(156 < GageWidth)
			{
				GageWidth = 156;
			}
			FrameBase gage;
			
			gage = new FrameBase(new Point(6, 8),new Point(GageWidth,16),
					_GaneralData._playerHoldData._playerInfo._plaingstage == 1 ? _BattleParts.LIFE_GAGE_2ND :_BattleParts.LIFE_GAGE);
			gage.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		}

		FrameBase back = new FrameBase(new Point(0,0),new Point(168,24),_BattleParts.LIFE_GAGE_FRAME);
		back.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		FrameBase lifeBar = new FrameBase(new Point(104,0),new Point(8,16),_BattleParts.BAR_TEXT);
		lifeBar.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(152,0),_GaneralData._playerHoldData._playerInfo._maxLifePoint, 0, _sysInfo, canvas,draw, true);
		_bmpNumber.DrawSmallNumber(new Point(88,0),_GaneralData._playerHoldData._playerInfo._lifePoint, 0, _sysInfo, canvas,draw, true);


		FrameBase charge = new FrameBase(new Point(0,80),new Point(40,16),_BattleParts.CHARGE_ICON);
		charge.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(80,80),_GaneralData._playerHoldData._playerInfo._ChargeNumber, 0, _sysInfo, canvas, draw,true);
		FrameBase blockico = new FrameBase(new Point(0,96),new Point(40,16),_BattleParts.BLOCK_ICON);
		blockico.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(80,96),_GaneralData._playerHoldData._playerInfo._blockNumber, 0, _sysInfo, canvas, draw,true);

		FrameBase battleMenu = new FrameBase(new Point(192,272),new Point(128,16),_BattleParts.BATTLE_TITLE);
		battleMenu.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		// The stored battle number is zero-based, so 1 is added for display.
		_bmpNumber.DrawSmallNumber(new Point(304,272),_GaneralData._playerHoldData._playerInfo._battleNumber + 1, 0, _sysInfo, canvas,draw, true);
		FrameBase skilltitle = new FrameBase(new Point(8,274),new Point(80,16),_BattleParts.SKILL_TITLE);
		skilltitle.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		DrawSkillPlate(
				PlayerSkillRects[0].left, PlayerSkillRects[0].top, _GaneralData._playerHoldData._equipJobs[0],_GaneralData._playerHoldData._playerInfo._SingleSkillData[0],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[1].left, PlayerSkillRects[1].top, _GaneralData._playerHoldData._equipJobs[0],_GaneralData._playerHoldData._playerInfo._SingleSkillData[1],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[2].left, PlayerSkillRects[2].top, _GaneralData._playerHoldData._equipJobs[0],_GaneralData._playerHoldData._playerInfo._SingleSkillData[2],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[3].left, PlayerSkillRects[3].top, _GaneralData._playerHoldData._equipJobs[1],_GaneralData._playerHoldData._playerInfo._SingleSkillData[3],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[4].left, PlayerSkillRects[4].top, _GaneralData._playerHoldData._equipJobs[1],_GaneralData._playerHoldData._playerInfo._SingleSkillData[4],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[5].left, PlayerSkillRects[5].top, _GaneralData._playerHoldData._equipJobs[1],_GaneralData._playerHoldData._playerInfo._SingleSkillData[5],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[6].left, PlayerSkillRects[6].top, _GaneralData._playerHoldData._equipJobs[2],_GaneralData._playerHoldData._playerInfo._SingleSkillData[6],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[7].left, PlayerSkillRects[7].top, _GaneralData._playerHoldData._equipJobs[2],_GaneralData._playerHoldData._playerInfo._SingleSkillData[7],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[8].left, PlayerSkillRects[8].top, _GaneralData._playerHoldData._equipJobs[2],_GaneralData._playerHoldData._playerInfo._SingleSkillData[8],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[9].left, PlayerSkillRects[9].top, _GaneralData._playerHoldData._equipJobs[3],_GaneralData._playerHoldData._playerInfo._SingleSkillData[9],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[10].left, PlayerSkillRects[10].top, _GaneralData._playerHoldData._equipJobs[3],_GaneralData._playerHoldData._playerInfo._SingleSkillData[10],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[11].left, PlayerSkillRects[11].top, _GaneralData._playerHoldData._equipJobs[3],_GaneralData._playerHoldData._playerInfo._SingleSkillData[11],canvas,draw);

		DrawSkillPlate(
				PlayerSkillRects[12].left, PlayerSkillRects[12].top,-1 ,_GaneralData._playerHoldData._playerInfo._SingleSkillData[12],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[13].left, PlayerSkillRects[13].top,-1 ,_GaneralData._playerHoldData._playerInfo._SingleSkillData[13],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[14].left, PlayerSkillRects[14].top,-1 ,_GaneralData._playerHoldData._playerInfo._SingleSkillData[14],canvas,draw);
		DrawSkillPlate(
				PlayerSkillRects[15].left, PlayerSkillRects[15].top,-1 ,_GaneralData._playerHoldData._playerInfo._SingleSkillData[15],canvas,draw);
		// During selection, plates for the skills the current line would trigger are washed white.
		// The alpha steps through 0, 40, 80, 120 and 160 as _RunCount % 5 goes from 0 to 4.
		if(this._nowGameSeane == 1)
		{
			boolean[] selectingList = _comboArgo.GetSelectingHands(_GaneralData._playerHoldData,selectposition);
			Paint drawSkill = new Paint();
			drawSkill.setAlpha((int)(((_RunCount % 5) / 5.0) * 200));
			for(int ichk = 0;ichk < selectingList.length;ichk++)
			{
				if(selectingList[ichk] == true)
				{
					FrameBase baseSelect = new FrameBase(new Point(PlayerSkillRects[ichk].left, PlayerSkillRects[ichk].top),new Point(40,40),_BattleParts.FILL_WHITE);
					baseSelect.draw(_BattleParts._bmpUse, this._sysInfo, canvas,drawSkill);
				}
			}
		}

		FrameBase baseStatus = new FrameBase(new Point(180,8),new Point(128,72),_FrameParts.ENEMY_STAT_BACK_FRAME);
		baseStatus.draw(_FrameParts._bmpUse, this._sysInfo, canvas,draw);
		// info panel of the targeted enemy
		if(_GaneralData._playerHoldData._playerInfo._MonsterSelection != -1)
		{
			MonsterData selectEnemy = _GaneralData._playerHoldData._playerInfo.GetTargetMonster();
			if(selectEnemy != null && selectEnemy._charID != -1)
			{
				if((_RunCount / 5)%2 == 0)
				{
					FrameBase taptext = new FrameBase(new Point(208,4), new Point(64, 8),_BattleParts.TAPTOENEMYINFO);
					taptext.draw(_BattleParts._bmpUse, this._sysInfo, canvas,draw);
				}
				DrawUtility.drawText(new Point(192,28),_baseText.GetEnemyName(selectEnemy._charID), Color.BLACK, 12, _sysInfo, canvas);

				// The product and division are done in integers before the cast. For example 35 of
				// 100 life gives 35 * 56 = 1960, and 1960 / 100 = 19 px.
				int GageWidth = (int)((double)(selectEnemy._lifepoint * 56 / selectEnemy._lifepointdefault));
				if(56 < GageWidth)
				{
					GageWidth = 56;
				}
				FrameBase gage = new FrameBase(new Point(220, 32),new Point(GageWidth,16),_BattleParts.LIFE_GAGE);
				gage.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				
				FrameBase baseLife = new FrameBase(new Point(184,32),new Point(96,16),_BattleParts.ENEMY_LIFE_FRAME);
				baseLife.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				_bmpNumber.DrawSmallNumber(new Point(296,32),selectEnemy._lifepoint, 0, _sysInfo, canvas,draw, true);
				FrameBase baseAtkTitle = new FrameBase(new Point(184,48),new Point(40,16),_BattleParts.ENEMY_ATTACK);
				baseAtkTitle.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				for(int ichk = 0;ichk < selectEnemy._attack_pattern.length;ichk++)
				{
					int atkKind = selectEnemy._attack_pattern[ichk];
					if(atkKind != -1)
					{
						FrameBase baseAtkTip = new FrameBase(new Point(ichk * 16 + 224, 48),new Point(16,16),_BattleParts.ENEMY_ATTACK_PATTERN[atkKind]);
						baseAtkTip.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					}

				}
				FrameBase baseAtkIco = new FrameBase(new Point(184,64),new Point(32,16),_BattleParts.ENEMY_ATK);
				baseAtkIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				_bmpNumber.DrawSmallNumber(new Point(248,64),selectEnemy._attack, 0, _sysInfo, canvas, draw,true);
				// passive ability icons
				int passiveDrawx = 264;
				int passiveDrawy = 64;
				if(selectEnemy._isTough == true)
				{
					FrameBase healthIco = new FrameBase(new Point(passiveDrawx, passiveDrawy),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[0]);
					healthIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					passiveDrawx += 16;
				}
				if(selectEnemy._isRegenerate == true)
				{
					FrameBase healthIco = new FrameBase(new Point(passiveDrawx, passiveDrawy),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[1]);
					healthIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					passiveDrawx += 16;
				}
				if(selectEnemy._isFirstAttack == true)
				{
					FrameBase healthIco = new FrameBase(new Point(passiveDrawx, passiveDrawy),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[2]);
					healthIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					passiveDrawx += 16;
				}
				if(selectEnemy._isJammer == true)
				{
					FrameBase healthIco = new FrameBase(new Point(passiveDrawx, passiveDrawy),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[3]);
					healthIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					passiveDrawx += 16;
				}
				if(selectEnemy._isCounter == true)
				{
					FrameBase healthIco = new FrameBase(new Point(passiveDrawx, passiveDrawy),new Point(16,16),_BattleParts.ENEMY_HEALTH_PATTERN[4]);
					healthIco.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
					passiveDrawx += 16;
				}
			}
		}

		// waves left until the boss battle
		int lastBoss = EnemyStage.LastBossWave(_GaneralData._playerHoldData._playerInfo._battleNumber + 1, _GaneralData._playerHoldData._playerInfo._stagedata._rap);
		if(lastBoss > 0)
		{
			FrameBase baseBossTip = new FrameBase(new Point(200,80),new Point(120,24),_BattleParts.BOSS_BATLE_BACK);
			baseBossTip.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
			_bmpNumber.DrawSmallNumber(new Point(280,88), lastBoss, 0, _sysInfo, canvas,draw, true);
		}

		FrameBase baseUnderInfo = new FrameBase(new Point(0,368),new Point(320,32),_FrameParts.UNDER_HELP_BACK);
		baseUnderInfo.draw(_FrameParts._bmpUse, this._sysInfo, canvas, draw);

		
		FrameBase baseGold = new FrameBase(new Point(160,376),new Point(32,16),_BattleParts.ICON_GOLDTITLE);
		baseGold.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(240,376),_GaneralData._playerHoldData._Gold, 0, _sysInfo, canvas, draw,true);
		
		FrameBase baseMaxBattle = new FrameBase(new Point(56,376),new Point(80,16),_BattleParts.MAX_BATTLE);
		baseMaxBattle.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(152,376),_GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage), 0, _sysInfo, canvas,draw,true);

		// The new-record marker blinks while the current battle number equals the stored best for
		// this stage, which happens right after scene 3 or 5 raises that best.
		if(_GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage) == _GaneralData._playerHoldData._playerInfo._battleNumber )
		{
			FrameBase frmRecord = new FrameBase(new Point(120,368),new Point(48,8),_BattleParts.NEW_RECORD[(_RunCount/5) % 2]);
			frmRecord.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		}
		FrameBase baseSoundBtn = new FrameBase(new Point(SoundButton.left, SoundButton.top),new Point(40,24),
				_GaneralData._playerHoldData._isPlaySE ? _BattleParts.SOUND_ON[(_RunCount / 5)%2] : _BattleParts.SOUND_OFF);
		baseSoundBtn.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		// Frame 0 of the speed switch means normal speed (1) and frame 1 means any other value.
		FrameBase baseSpeedBtn = new FrameBase(new Point(SpeedButton.left, SpeedButton.top),new Point(40,24),_BattleParts.SPEED_SW[_GaneralData._playerHoldData._SpeedCount == 1 ? 0 : 1]);
		baseSpeedBtn.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
		
	}

	/**
	 * Draws one skill plate and draws nothing for null. A positive _coolTime shows the job
	 * background and icon (when jobkind is not -1), the remaining count and the learning frame.
	 * Otherwise it shows the skill panel with an unlock mark for an empty slot (id -1 and cool
	 * time 0), the uses left, the bonus value and a seal cover.
	 */
	protected void DrawSkillPlate(int posx,int posy,int jobkind,SingleSkillData skill,Canvas canvas,Paint draw)
	{
		if(skill!= null)
		{
			int skillID = skill._skillID;

			if(skill._coolTime > 0)
			{
				if(jobkind != -1)
				{
					FrameBase skilltitle = new FrameBase(new Point(posx, posy),new Point(40,40),_AttackSkillPool.JOB_BACK_COLOR[jobkind]);
					skilltitle.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);
					FrameBase jobico = new FrameBase(new Point(posx + 12,posy),new Point(16,16),_AttackSkillPool.JOB_CHAR_ICON[jobkind]);
					jobico.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);
				}
	
				_bmpNumber.DrawSmallNumber(
					new Point(posx + 24, posy + 16),skill._coolTime, 0, _sysInfo, canvas,draw,true);

				FrameBase skilltitle = new FrameBase(new Point(posx, posy),new Point(40,40),_AttackSkillPool.LEARN_FRAME);
				skilltitle.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);
			}
			else
			{
				FrameBase skilltitle = new FrameBase(new Point(posx, posy),new Point(40,40),_AttackSkillPool.GetAttackSkillPicSrc(skillID));
				skilltitle.draw(_AttackSkillPool.GetpanelBitmap(skillID), this._sysInfo, canvas, draw);
				if(skillID == -1 && skill._coolTime == 0)
				{
					FrameBase skillNone = new FrameBase(new Point(posx + 4, posy + 4),new Point(32,32),_BattleParts.UNLOCK_TIP);
					skillNone.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				}

				if(skillID != -1 && skill._leastSkillUse != -1)
				{
					_bmpNumber.DrawSmallNumber(
						new Point(posx + 8, posy + 24),skill._leastSkillUse, 0, _sysInfo, canvas,draw,true);
				}
				// bonus value marker
				if( skill._addValue > 0)
				{
					FrameBase frm_PlusIco = new FrameBase(new Point(posx + 30, posy + 8),new Point(8, 8),_AttackSkillPool.PLUS_ICON[(_RunCount / 10)%2]);
					frm_PlusIco.draw(_AttackSkillPool.GetSkillParts(), this._sysInfo, canvas, draw);

					_bmpNumber.DrawMicroNumber(new Point(posx + 40, posy + 12), skill._addValue, 0, _sysInfo, canvas,draw,true);
				}
				
				if(skill._sealTurns > 0)
				{
					FrameBase skillseal = new FrameBase(new Point(posx + 4, posy + 4),new Point(32,32),_BattleParts.SKILL_SEAL);
					skillseal.draw(_BattleParts._bmpUse, this._sysInfo, canvas, draw);
				}
			}
		}

	}

	@Override
	protected void OnPush(MotionEvent action)
	{
		// Touch coordinates are mapped to game space first, so every region test uses the 320x400
		// layout.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// A drag can start only in scene 1 and only inside the board. While a drag is in progress,
		// new presses are ignored.
		if(_nowGameSeane == 1 && isselecting == false)
		{
			if(RegionUtility.IsPointInRect(pt, PlayerSelectRegion) == true)
			{
				pushx = pt.x;
				pushy = pt.y;
				isselecting = true;
			}
		}
	}

	@Override
	protected void OnMove(MotionEvent action)
	{
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		if(_nowGameSeane == 1)
		{
			if(isselecting == true)
			{
				// The start cell comes from the press point, so the line depends on where the drag
				// began. The direction comes from the offset to the current point, with the x
				// difference taken as press minus current. For example a press at (50, 150) is
				// cell 1, and a move to (110, 150) gives (-60, 0), which is code 5 and selects row
				// 0.
				int position = pushx / 40 + (int)((pushy - 112) / 40) * 4;
				int arrow = GetArrow((pushx - pt.x),(pt.y - pushy));
				DisideSelection(position,arrow);
			}

		}
	}

	@Override
	protected void OnRelease(MotionEvent action)
	{
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		if(_nowGameSeane == 1)
		{
			if(isselecting == true)
			{
				// Ending a drag confirms it only if some cell was selected. A short or lineless
				// drag leaves selection open in scene 1.
				isDecidePosition = CheckDisideSelect();
				isselecting = false;
			}
			else
			{
				// A tap that was not a drag may retarget an enemy and may request several help
				// panels at once. Scene 1 of Action then picks one by its fixed order.
				CheckTargetChange(pt);
				for(int ichk = 0;ichk < ExtraSkillRects.length;ichk++)
				{
					if(RegionUtility.IsPointInRect(pt,ExtraSkillRects[ichk]) == true)
					{
						if(_GaneralData._playerHoldData._playerInfo._exSkillParameter[ichk] <= 0)
						{
							_selectExtraSkill = ichk;
							_isShowHelp = true;
							_GaneralData._playerHoldData._playsoundID = 11;
						}
					}
				}

				for(int ichk = 0;ichk < PlayerSkillRects.length;ichk++)
				{
					if(RegionUtility.IsPointInRect(pt,PlayerSkillRects[ichk]) == true)
					{
						_selectUsableSkill = ichk;
						_isShowHelp = true;
						_GaneralData._playerHoldData._playsoundID = 11;
					}
				}

				if(RegionUtility.IsPointInRect(pt, this.EnemyInfoRegion) == true)
				{
					_selectEnemyShift = _GaneralData._playerHoldData._playerInfo._MonsterSelection;
					_isShowHelp = true;
					_GaneralData._playerHoldData._playsoundID = 11;
				}
										
			}
		}
		else if(_nowGameSeane == 5)
		{
			// Each tap inside a learning row picks that candidate. Action then stores it on its
			// next step.
			int learnsize = _learningSkillData.size();
			for(int ichk = 0;ichk < learnsize;ichk++)
			{
				if(RegionUtility.IsPointInRect(pt,LearnSkillRects[ichk]) == true)
				{
					_isSelectedSkill = ichk;
					_GaneralData._playerHoldData._playsoundID = 11;
				}
			}
		}
		else if(_nowGameSeane == 7)
		{
			_isShowHelp = false;
			_GaneralData._playerHoldData._playsoundID = 11;
		}
		else if(_nowGameSeane == 8)
		{
			// In the extra skill panel, only the Use and Back buttons close it. Other taps are
			// ignored.
			if(RegionUtility.IsPointInRect(pt, ExtraSkillUse[0]) == true)
			{
				_isShowHelp = false;
				_isUseExtraSkill = true;
				_GaneralData._playerHoldData._playsoundID = 11;
			}
			if(RegionUtility.IsPointInRect(pt, ExtraSkillUse[1]) == true)
			{
				_isShowHelp = false;
				_isUseExtraSkill = false;
				_GaneralData._playerHoldData._playsoundID = 11;
			}
		}
		else if(_nowGameSeane == 9)
		{
			_isShowHelp = false;
			_GaneralData._playerHoldData._playsoundID = 11;
		}
		else if(_nowGameSeane == 10)
		{
			_isShowHelp = false;
			_GaneralData._playerHoldData._playsoundID = 11;
		}

		// The toggles are checked in every scene. Any speed other than 1 is switched back to 1.
		if(RegionUtility.IsPointInRect(pt, this.SoundButton) == true)
		{
			_GaneralData._playerHoldData._isPlaySE = _GaneralData._playerHoldData._isPlaySE == true ? false : true;
		}
		else if(RegionUtility.IsPointInRect(pt, this.SpeedButton) == true)
		{
			if(_GaneralData._playerHoldData._SpeedCount == 1)
			{
				_GaneralData._playerHoldData._SpeedCount = 2;
			}
			else
			{
				_GaneralData._playerHoldData._SpeedCount = 1;
			}
		}
	}

	// Maps a drag distance to a direction code 1-8; 0 when the drag is too short.
	protected int GetArrow(int distancex,int distancey)
	{
		// Codes follow screen directions given the argument signs: 4 left, 5 right, 2 up, 7 down,
		// 1 up-left, 3 up-right, 6 down-left and 8 down-right. The limits are strict, so an axis
		// value of exactly 20 or -20 matches no branch; (20, 0), for example, falls through and
		// returns 0.
		int i = 0;
		if(-20 < distancex && distancex < 20)
		{
			if(-20 < distancey && distancey < 20)
			{
				return 0;
			}
			else if(distancey < -20)
			{
				return 2;
			}
			else if(20 < distancey)
			{
				return 7;
			}
		}
		if(distancex < -20)
		{
			if(-20 < distancey && distancey < 20)
			{
				return 5;
			}
			else if(distancey < -20)
			{
				return 3;
			}
			else if(20 < distancey)
			{
				return 8;
			}
		}
		if(20 < distancex)
		{
			if(-20 < distancey && distancey < 20)
			{
				return 4;
			}
			else if(distancey < -20)
			{
				return 1;
			}
			else if(20 < distancey)
			{
				return 6;
			}
		}
		return i;
	}

	/**
	 * Clears all four selected cells and the decision flag. Scene ends and the constructor call it
	 * so a finished turn's line cannot be reused.
	 */
	private void SelectReset()
	{
		selectposition[0] = -1;
		selectposition[1] = -1;
		selectposition[2] = -1;
		selectposition[3] = -1;	
		isDecidePosition = false;
	}

	private void SetSelect(int pos1,int pos2,int pos3,int pos4)
	{
		selectposition[0] = pos1;
		selectposition[1] = pos2;
		selectposition[2] = pos3;
		selectposition[3] = pos4;	

	}

	/**
	 * True when at least one of the four cells is set. A drag whose DisideSelection call found no
	 * line leaves all four at -1.
	 */
	private boolean CheckDisideSelect()
	{
		for(int ichk = 0;ichk < selectposition.length;ichk++)
		{
			if(selectposition[ichk] != -1)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the enemy turn. An optional leading jammer effect (true) comes first, then attacks in
	 * enemy slot order, then a regeneration effect when any enemy can regenerate. A charmed enemy
	 * makes one attack of kind -3 and a stunned one of kind -2, with charm checked first.
	 * Otherwise each attack pattern entry other than -1 gives one attack. An enemy with patterns
	 * {1, -1, 3}, for example, attacks with kinds 1 and 3, or twice with kind 0 when sealed.
	 */
	private List<MainEffectBase> CreateEnemyAttackEffect(boolean isSkipFail)
	{
		List<MainEffectBase> effect = new ArrayList<MainEffectBase>();
		if(isSkipFail == true)
		{
			effect.add(new Effect_Jammer(_mainEventEffect, _BattleParts,true));
		}

		PlayerInfomation pinfo = _GaneralData._playerHoldData._playerInfo; 
		for(int ichk = 0;ichk < pinfo._enemydata.length;ichk++)
		{
			MonsterData monsCheck = pinfo._enemydata[ichk];
			if(monsCheck._charID != -1)
			{
				if(monsCheck._isCharm == true)
				{
					effect.add(CreateSingleAttack(monsCheck,-3));
				}
				else if(monsCheck._isStan == true)
				{
					effect.add(CreateSingleAttack(monsCheck,-2));
				}
				else
				{
					for(int iatk = 0;iatk < monsCheck._attack_pattern.length;iatk++)
					{
						if(monsCheck._attack_pattern[iatk] != -1)
						{
							// a sealed monster only uses attack pattern 0
							if(monsCheck._isSeal == true)
							{
								effect.add(CreateSingleAttack(monsCheck,0));
							}
							else
							{
								effect.add(CreateSingleAttack(monsCheck,monsCheck._attack_pattern[iatk]));
							}
						}
					}
				}
			}
		}
		if(_GaneralData._playerHoldData._playerInfo.IsEnableRegenerationEnemy() == true)
		{
			effect.add(new Effect_EnemyRegeneration(_enemyParts, _mainEventEffect, _bmpNumber, _GaneralData._playerHoldData._playerInfo));
		}
		return effect;
	}

	private MainEffectBase CreateSingleAttack(MonsterData monster,int attackPattern)
	{
		// The attack kind is set after construction, so the effect must not need it in its
		// constructor.
		EnemyAttackEffect rtnEffect = new EnemyAttackEffect(
				_enemyParts, _mainEventEffect, monster, _bmpNumber, _GaneralData._playerHoldData._playerInfo,PlayerSkillRects);
		rtnEffect._attackKind = attackPattern;
		return rtnEffect;
	}

	/**
	 * Builds the player attack from the selected cells. Charge held from the last turn seeds the
	 * single-target damage and is then zeroed, and attacks made this turn refill it when _isCharge
	 * is on. Paralysed units do nothing, and confused units add their attack to self damage. Other
	 * units attack by job kind and the special attack mode, and each count down skill learning and
	 * check skill use.
	 */
	private List<MainEffectBase> CreateAttackEffect()
	{
		List<MainEffectBase> effect = new ArrayList<MainEffectBase>();
		PlayerInfomation pinfo = _GaneralData._playerHoldData._playerInfo;
		MonsterData tagMonster = pinfo.GetTargetMonster();
		int singleDamage = pinfo._ChargeNumber;
		int selfDamage = 0;
		int allDamage = 0;
		int healDamage = 0;
		CharData checkChar;
		if(pinfo._ChargeNumber > 0)
		{
			pinfo._ChargeNumber = 0;
		}

		int specialAttack = pinfo.SpecialAttackKind();
		for(int ichk = 0;ichk < selectposition.length;ichk++)
		{
			checkChar = pinfo.SearchCharForPosition(selectposition[ichk]);
			if(checkChar != null)
			{
				if(checkChar._paralizeTurn > 0)
				{
					effect.add(new Effect_Paralize(_mainEventEffect, _UnitParts, _BattleParts, _bmpNumber, checkChar));
				}
				else if(checkChar._confusionTurn > 0)
				{
					effect.add(new Effect_Confusion(_mainEventEffect, _UnitParts, _BattleParts, checkChar));
					selfDamage += checkChar._attack;
				}
				else
				{
					if(checkChar._isBoost == true)
					{
						// Boost doubles the unit's own _attack in place, capped at
						// CharData.MAX_ATK, so the change stays on the unit after this turn.
						checkChar._attack *= 2;
						if(CharData.MAX_ATK < checkChar._attack)
						{
							checkChar._attack = CharData.MAX_ATK;
						}
					}
					switch(checkChar._kind)
					{
						// These kinds heal in mode 1, hit all enemies in mode 2 and otherwise hit
						// the target. Kinds 2 and 6 below hit the target only in mode 3 and heal
						// otherwise. Kinds 3 and 7 heal in mode 1 and otherwise hit all enemies.
						// Healing never adds to the charge.
						case 0:
						case 1:
						case 4:
						case 5:
						case 8:
							if(specialAttack == 1)
							{
								healDamage += checkChar._attack;
								effect.add(new HealAttackEffect(_mainEventEffect, _UnitParts, _BattleParts, checkChar, tagMonster));
							}
							else if(specialAttack == 2)
							{
								allDamage += checkChar._attack;
								effect.add(new MagicAttackEffect(_enemyParts, _UnitParts, _mainEventEffect, checkChar,pinfo._enemydata));
								if(pinfo._isCharge == true)
								{
									pinfo._ChargeNumber += checkChar._attack;
								}
							}
							else
							{
								singleDamage += checkChar._attack;
								effect.add(new SingleAttackEffect(_enemyParts, _UnitParts, _BattleParts, checkChar, tagMonster));
								if(pinfo._isCharge == true)
								{
									pinfo._ChargeNumber += checkChar._attack;
								}

							}
							break;
						case 2:
						case 6:
							if(specialAttack == 3)
							{
								singleDamage += checkChar._attack;
								effect.add(new SingleAttackEffect(_enemyParts, _UnitParts, _BattleParts, checkChar, tagMonster));
								if(pinfo._isCharge == true)
								{
									pinfo._ChargeNumber += checkChar._attack;
								}
							}
							else
							{
								healDamage += checkChar._attack;
								effect.add(new HealAttackEffect(_mainEventEffect, _UnitParts, _BattleParts, checkChar, tagMonster));
							}
							break;
						case 3:
						case 7:
							if(specialAttack == 1)
							{
								healDamage += checkChar._attack;
								effect.add(new HealAttackEffect(_mainEventEffect, _UnitParts, _BattleParts, checkChar, tagMonster));
							}
							else
							{
								allDamage += checkChar._attack;
								effect.add(new MagicAttackEffect(_enemyParts, _UnitParts, _mainEventEffect, checkChar,pinfo._enemydata));
								if(pinfo._isCharge == true)
								{
									pinfo._ChargeNumber += checkChar._attack;
								}
							}
							break;

					}
					pinfo.SkillLearnCountDown(_GaneralData._playerHoldData,checkChar._kind);
					pinfo.CheckSkillUsed(_GaneralData._playerHoldData);
				}
			}
		}
		boolean criticalJudge = false;
		// The random value is an integer from 0 to 99, and the odd ones, 50 of the 100, double
		// both single and all-enemy damage. Healing is never doubled.
		if(pinfo._isCritical == true && ((int)(Math.random() * 100)) % 2 == 1)
		{
			singleDamage *= 2;
			allDamage *= 2;
			criticalJudge = true;
		}

		// The total is kept within MAX_ATK with all-enemy damage taking priority. For example all
		// damage of MAX_ATK - 10 with single damage of 30 leaves single damage at 10, and all
		// damage above MAX_ATK drops single damage to 0.
		if(CharData.MAX_ATK < allDamage)
		{
			allDamage = CharData.MAX_ATK;
			singleDamage = 0;
		}
		else if(CharData.MAX_ATK < allDamage + singleDamage)
		{
			singleDamage = CharData.MAX_ATK - allDamage;
		}
		effect.add(new ShowDamageEffect(_enemyParts, _bmpNumber, _BattleParts, _mainEventEffect, pinfo._enemydata, pinfo._MonsterSelection, allDamage, singleDamage, healDamage, selfDamage, criticalJudge));
		// Best records are compared after critical doubling and capping, so they hold the damage
		// as dealt.
		if(_GaneralData._playerHoldData._gameRecord.MaxSingleDamage < singleDamage)
		{
			_GaneralData._playerHoldData._gameRecord.MaxSingleDamage = singleDamage;
		}
		if(_GaneralData._playerHoldData._gameRecord.MaxAllDamage < allDamage)
		{
			_GaneralData._playerHoldData._gameRecord.MaxAllDamage = allDamage;
		}
		if(_GaneralData._playerHoldData._gameRecord.MaxHealDamage < healDamage)
		{
			_GaneralData._playerHoldData._gameRecord.MaxHealDamage = healDamage;
		}

		if(pinfo._isWeak == true)
		{
			effect.add(new Effect_Weak(_enemyParts, _bmpNumber, allDamage,_mainEventEffect,pinfo._enemydata));
		}

		// Life steal heals half the total damage, rounded down; for example 75 heals 37.
		if(pinfo._isLifeSteel == true)
		{
			int healValue = (allDamage + singleDamage) / 2;
			effect.add(new EffectFirstAid(_mainEventEffect, _UnitParts, _BattleParts, _bmpNumber, healValue));
		}

		// The follow-up effects run in this order after the damage display: weakening, life steal,
		// unit movement, seal, remember, refresh, poison damage and power song.
		effect.add(new MoveCharctorEffect(_UnitParts,_BattleParts,pinfo._SelectableCharctor,_mainEventEffect));
		if(pinfo._isSeal == true)
		{
			effect.add(new Effect_SealAttack(_enemyParts, _mainEventEffect, pinfo._enemydata));
		}
		if(pinfo._isRemember == true)
		{
			effect.add(new SkillEffect_Remember(
					_GaneralData._playerHoldData._playerInfo._SingleSkillData
					,PlayerSkillRects
					,_mainEventEffect
					,_bmpNumber));
		}
		if(pinfo._isReflesh == true)
		{
			effect.add(new Effect_Reflesh(_mainEventEffect, _UnitParts, _BattleParts));
		}
		effect.add(new Effect_PoisonDamage(_mainEventEffect, _UnitParts, _BattleParts, _bmpNumber, pinfo._SelectableCharctor));
		if(pinfo._powersongCount > 0)
		{
			effect.add(new Effect_PowerSong(_BattleParts, _mainEventEffect, pinfo._powersongCount));
		}
		return effect;
	}

	private void CheckTargetChange(Point click)
	{
		// Every enemy is tested, so when selection rects overlap the last matching slot becomes
		// the target.
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._playerInfo._enemydata.length;ichk++)
		{
			MonsterData chkMons = _GaneralData._playerHoldData._playerInfo._enemydata[ichk];
			if(chkMons._charID != -1 && RegionUtility.IsPointInRect(click, chkMons.SelectionRect()))
			{
				_GaneralData._playerHoldData._playerInfo._MonsterSelection = chkMons._enemyshift;
			}
		}
	}

	private boolean IsUnitSelecting(int position)
	{
		for(int ichk = 0;ichk < selectposition.length;ichk++)
		{
			if(selectposition[ichk] == position)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Turns a start cell and direction code into a line on the 4x4 board. The start cell must not
	 * sit at the line's end in the drag direction; dragging left from column 0 or up from row 0
	 * selects nothing. The whole line is taken, including cells behind the start, so dragging up
	 * from 9 selects 1, 5, 9 and 13. Short diagonals are padded with -1; dragging up-left from 13
	 * selects 8 and 13 only.
	 */
	private void DisideSelection(int position,int arrow)
	{
		debugdistance = position;
		debugarrow = arrow;
		switch(arrow)
		{
			case 0:
				SetSelect(-1,-1,-1,-1);
				break;
			case 1:
				if(position == 5 || position == 10 || position == 15)
				{
					SetSelect(0,5,10,15);
				}
				else if(position == 11 || position == 6)
				{
					SetSelect(1,6,11,-1);
				}
				else if(position == 14 || position == 9)
				{
					SetSelect(4,9,14,-1);
				}
				else if(position == 13)
				{
					SetSelect(8,13,-1,-1);
				}
				else if(position == 7)
				{
					SetSelect(2,7,-1,-1);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 2:
				if(position == 4 || position == 8 || position == 12)
				{
					SetSelect(0,4,8,12);
				}
				else if(position == 5 || position == 9 || position == 13)
				{
					SetSelect(1,5,9,13);
				}
				else if(position == 6 || position == 10 || position == 14)
				{
					SetSelect(2,6,10,14);
				}
				else if(position == 7 || position == 11 || position == 15)
				{
					SetSelect(3,7,11,15);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 3:
				if(position == 6 || position == 9 || position == 12)
				{
					SetSelect(3,6,9,12);
				}
				else if(position == 13 || position == 10)
				{
					SetSelect(7,10,13,-1);
				}
				else if(position == 5 || position == 8)
				{
					SetSelect(2,5,8,-1);
				}
				else if(position == 14)
				{
					SetSelect(11,14,-1,-1);
				}
				else if(position == 4)
				{
					SetSelect(1,4,-1,-1);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 4:
				if(position == 1 || position == 2 || position == 3)
				{
					SetSelect(0,1,2,3);
				}
				else if(position == 5 || position == 6 || position == 7)
				{
					SetSelect(4,5,6,7);
				}
				else if(position == 9 || position == 10 || position == 11)
				{
					SetSelect(8,9,10,11);
				}
				else if(position == 13 || position == 14 || position == 15)
				{
					SetSelect(12,13,14,15);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 5:
				if(position == 0 || position == 1 || position == 2)
				{
					SetSelect(0,1,2,3);
				}
				else if(position == 4 || position == 5 || position == 6)
				{
					SetSelect(4,5,6,7);
				}
				else if(position == 8 || position == 9 || position == 10)
				{
					SetSelect(8,9,10,11);
				}
				else if(position == 12 || position == 13 || position == 14)
				{
					SetSelect(12,13,14,15);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 6:
				if(position == 3 || position == 6 || position == 9)
				{
					SetSelect(3,6,9,12);
				}
				else if(position == 7 || position == 10)
				{
					SetSelect(7,10,13,-1);
				}
				else if(position == 2 || position == 5)
				{
					SetSelect(2,5,8,-1);
				}
				else if(position == 11)
				{
					SetSelect(11,14,-1,-1);
				}
				else if(position == 1)
				{
					SetSelect(1,4,-1,-1);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 7:
				if(position == 0 || position == 4 || position == 8)
				{
					SetSelect(0,4,8,12);
				}
				else if(position == 1 || position == 5 || position == 9)
				{
					SetSelect(1,5,9,13);
				}
				else if(position == 2 || position == 6 || position == 10)
				{
					SetSelect(2,6,10,14);
				}
				else if(position == 3 || position == 7 || position == 11)
				{
					SetSelect(3,7,11,15);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
			case 8:
				if(position == 0 || position == 5 || position == 10)
				{
					SetSelect(0,5,10,15);
				}
				else if(position == 1 || position == 6)
				{
					SetSelect(1,6,11,-1);
				}
				else if(position == 4 || position == 9)
				{
					SetSelect(4,9,14,-1);
				}
				else if(position == 8)
				{
					SetSelect(8,13,-1,-1);
				}
				else if(position == 2)
				{
					SetSelect(2,7,-1,-1);
				}
				else
				{
					SetSelect(-1,-1,-1,-1);
				}
				break;
		}
	}
}
