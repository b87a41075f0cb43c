package unnamed;

public class HighJump extends KeyBinding {

	public HighJump() {
		super("Highjump", Category.MOVEMENT);
	}


	private double coolDown;
	private double hopDelay;
	private HudOverlay motion;
	double fallSpeed;
	double timerSpeed = 1.0;

	public static int var1Scale;

	@Override
	public void init() {
		motion = new HudOverlay();

		registry.client.settings.add(new Setting("var1", this, 17.92452830188679, 0, 100.0, false));
		registry.client.settings.add(new Setting("var2", this, 0, 0, 10000.0, false));
		registry.client.settings.add(new Setting("varHeight", this, 4.06562453, 0, 10, false));
		registry.client.settings.add(new Setting("CoolDown(Sec)", this, 7.0, 5.0, 10.0, true));
		registry.client.settings.add(new Setting("Further", this, true));
	}

	public boolean isFurther() {
		return this.registry.client.settings.getSetting(this, "Further").isValue();
	}

	public double getVar1() {
		return this.registry.client.settings.getSetting(this, "var1").getValue();
	}

	public double getVar2() {
		return this.registry.client.settings.getSetting(this, "var2").getValue();
	}

	public double getVarHeight() {
		return this.registry.client.settings.getSetting(this, "varHeight").getValue();
	}

	public double getCoolDown() {
		return this.registry.client.settings.getSetting(this, "CoolDown(Sec)").getValue();
	}

	public static boolean canActivate() {
		return Minecraft2.modeFlag.forwardKey.name || Minecraft2.modeFlag.backKey.name
				|| Minecraft2.modeFlag.leftKey.name || Minecraft2.modeFlag.rightKey.name;
	}

	public static float getMoveYawRadians() {
		float f = Minecraft2.player.yaw
				+ (Minecraft2.player.moveForward < 0.0F ? 180 : 0);
		float f1 = Minecraft2.player.moveStrafe;

		if (f1 < 0.0F) {
			f += (float) (Minecraft2.player.moveForward < 0.0F ? -45
					: Minecraft2.player.moveForward == 0.0F ? 90 : 45);
		}

		if (f1 > 0.0F) {
			f -= (float) (Minecraft2.player.moveForward < 0.0F ? -45
					: Minecraft2.player.moveForward == 0.0F ? 90 : 45);
		}

		return f * 0.017453292F;
	}

	@Override
	public void ensureRegistered() {
		if (!this.isEnabled())
			return;

		if (motion.hasElapsed(this.getCoolDown() * 10) && !Minecraft2.player.onGround) {
			Minecraft2.player
					.setPosition(Minecraft2.player.posX, Minecraft2.player.posY - .01, Minecraft2.player.posZ);
			motion.reset();
		}

		if (this.registry.client.modules.get(ConflictingModule.class).isEnabled()) {
			this.registry.client.modules.get(ConflictingModule.class).setEnabled(false);
		}

		if (this.registry.client.modules.get(SpeedModule.class).isEnabled()) {
			this.registry.client.modules.get(SpeedModule.class).setEnabled(false);
		}

		if (this.registry.client.modules.get(CompetingModule.class).isEnabled()) {
			this.registry.client.modules.get(CompetingModule.class).setEnabled(false);
		}

		double horizontalSpeed = Math
				.sqrt(Minecraft2.player.motionX * Minecraft2.player.motionX + Minecraft2.player.motionZ
						* Minecraft2.player.motionZ);
		Minecraft2.player.motionX = -MathHelper.sin(getMoveYawRadians()) * horizontalSpeed;
		Minecraft2.player.motionZ = MathHelper.cos(getMoveYawRadians()) * horizontalSpeed;

		if (!this.isFurther()) {
			this.fallSpeed = 0.0;
		}

		if (canActivate() && Minecraft2.player.onGround) {

		} else if (Minecraft2.player.sprinting) {
			if (!Minecraft2.player.onGround) {
				double currentSpeed = Math.sqrt(Minecraft2.player.motionX * Minecraft2.player.motionX
						+ Minecraft2.player.motionZ
						* Minecraft2.player.motionZ + this.getVar1() / 400)
						+ this.getVar2() / 10000 + this.fallSpeed;

				if (this.isFurther()) {
					this.fallSpeed = this.fallSpeed + 0.002;
				}

				Minecraft2.player.motionX = -MathHelper.sin(getMoveYawRadians()) * currentSpeed;
				Minecraft2.player.motionZ = MathHelper.cos(getMoveYawRadians()) * currentSpeed;

				Container player = Minecraft2.player;
				double yaw = player.yaw;
				boolean still = player.moveForward == 0.0F && player.moveStrafe == 0.0F;
				boolean forward = player.moveForward > 0.0F;
				boolean back = player.moveForward < 0.0F;
				boolean strafePositive = player.moveStrafe > 0.0F;
				boolean strafeNegative = player.moveStrafe < 0.0F;
				boolean strafing = strafeNegative || strafePositive;
				boolean straight = forward || back;

				if (!still) {
					// Offset the yaw by the pressed movement direction
					if (forward && !strafing) {
						yaw += (double) 0.0F;
					} else if (back && !strafing) {
						yaw += (double) 180.0F;
					} else if (forward && strafeNegative) {
						yaw += (double) 45.0F;
					} else if (forward) {
						yaw -= (double) 45.0F;
					} else if (!straight && strafeNegative) {
						yaw += (double) 90.0F;
					} else if (!straight && strafePositive) {
						yaw -= (double) 90.0F;
					} else if (back && strafeNegative) {
						yaw += (double) 135.0F;
					} else if (back) {
						yaw -= (double) 135.0F;
					}

					double yawRadians = Math.toRadians(yaw);
					player.motionX = -Math.sin(yawRadians) * 2.812391237812379;
					player.motionZ = Math.cos(yawRadians) * 2.8123127361327627;
				}
			}
		}

		if (Minecraft2.player.fallDistance > 10.12312323) {
			Minecraft2.player.motionX *= 0.5;
			Minecraft2.player.motionZ *= 0.5;
			this.toggle();
		}
	}

	@Override
	public void register() {
		if (Minecraft2.player.onGround && motion.hasElapsed(this.getCoolDown() * 100)) {
			Minecraft.setTimerSpeed(.5);
			GameTimer.timerSpeed = 0.56147826F;

			Minecraft2.player.jump();
			this.fallSpeed = 0.0001;
			this.timerSpeed = 1;
			motion.reset();

			super.register();
		}
	}

	@Override
	public void unregister() {
		Minecraft2.player.motionX = 0.0;
		Minecraft2.player.motionZ = 0.0;
		this.timerSpeed = 1;
		GameTimer.timerSpeed = 1.0F;
		super.unregister();
	}


}
