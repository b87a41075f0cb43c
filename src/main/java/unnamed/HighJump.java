package unnamed;

public class HighJump extends KeyBinding {

	public HighJump() {
		super("Highjump", Category.MOVEMENT);
	}


	private double coolDown;
	private double hopDelay;
	private Stopwatch cooldownTimer;
	double fallSpeed;
	double timerSpeed = 1.0;

	public static int var1Scale;

	@Override
	public void init() {
		cooldownTimer = new Stopwatch();

		registerWith(new Setting("var1", this, 17.92452830188679, 0, 100.0, false));
		registerWith(new Setting("var2", this, 0, 0, 10000.0, false));
		registerWith(new Setting("varHeight", this, 4.06562453, 0, 10, false));
		registerWith(new Setting("CoolDown(Sec)", this, 7.0, 5.0, 10.0, true));
		registerWith(new Setting("Further", this, true));
	}

	public boolean isFurther() {
		return this.newSetting("Further").isEnabled();
	}

	public double getVar1() {
		return this.newSetting("var1").getValue();
	}

	public double getVar2() {
		return this.newSetting("var2").getValue();
	}

	public double getVarHeight() {
		return this.newSetting("varHeight").getValue();
	}

	public double getCoolDown() {
		return this.newSetting("CoolDown(Sec)").getValue();
	}

	public static boolean canActivate() {
		return Minecraft.gameSettings.keyBindForward.pressed || Minecraft.gameSettings.keyBindBack.pressed
				|| Minecraft.gameSettings.keyBindLeft.pressed || Minecraft.gameSettings.keyBindRight.pressed;
	}

	public static float getMoveYawRadians() {
		float yaw = Minecraft.player.rotationYaw
				+ (Minecraft.player.moveForward < 0.0F ? 180 : 0);
		float strafe = Minecraft.player.moveStrafe;

		if (strafe < 0.0F) {
			yaw += Minecraft.player.moveForward < 0.0F ? -45
					: Minecraft.player.moveForward == 0.0F ? 90 : 45;
		}

		if (strafe > 0.0F) {
			yaw -= Minecraft.player.moveForward < 0.0F ? -45
					: Minecraft.player.moveForward == 0.0F ? 90 : 45;
		}

		return yaw * 0.017453292F;
	}

	@Override
	public void ensureRegistered() {
		if (!this.isEnabled())
			return;

		if (cooldownTimer.hasElapsed(this.getCoolDown() * 10) && !Minecraft.player.onGround) {
			Minecraft.player
					.setPosition(Minecraft.player.posX, Minecraft.player.posY - .01, Minecraft.player.posZ);
			cooldownTimer.reset();
		}

		if (FusionXClient.INSTANCE.moduleManager.getModuleByClass(FlightModule.class).isEnabled()) {
			FusionXClient.INSTANCE.moduleManager.getModuleByClass(FlightModule.class).setEnabled(false);
		}

		if (FusionXClient.INSTANCE.moduleManager.getModuleByClass(SpeedModule.class).isEnabled()) {
			FusionXClient.INSTANCE.moduleManager.getModuleByClass(SpeedModule.class).setEnabled(false);
		}

		if (FusionXClient.INSTANCE.moduleManager.getModuleByClass(Timer.class).isEnabled()) {
			FusionXClient.INSTANCE.moduleManager.getModuleByClass(Timer.class).setEnabled(false);
		}

		double horizontalSpeed = Math
				.sqrt(Minecraft.player.motionX * Minecraft.player.motionX + Minecraft.player.motionZ
						* Minecraft.player.motionZ);
		Minecraft.player.motionX = -MathHelper.sin(getMoveYawRadians()) * horizontalSpeed;
		Minecraft.player.motionZ = MathHelper.cos(getMoveYawRadians()) * horizontalSpeed;

		if (!this.isFurther()) {
			this.fallSpeed = 0.0;
		}

		if (canActivate() && Minecraft.player.onGround) {

		} else if (Minecraft.player.sprinting) {
			if (!Minecraft.player.onGround) {
				double currentSpeed = Math.sqrt(Minecraft.player.motionX * Minecraft.player.motionX
						+ Minecraft.player.motionZ
						* Minecraft.player.motionZ + this.getVar1() / 400)
						+ this.getVar2() / 10000 + this.fallSpeed;

				if (this.isFurther()) {
					this.fallSpeed = this.fallSpeed + 0.002;
				}

				Minecraft.player.motionX = -MathHelper.sin(getMoveYawRadians()) * currentSpeed;
				Minecraft.player.motionZ = MathHelper.cos(getMoveYawRadians()) * currentSpeed;

				EntityPlayer player = Minecraft.player;
				double yaw = player.rotationYaw;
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
						yaw += 0.0F;
					} else if (back && !strafing) {
						yaw += 180.0F;
					} else if (forward && strafeNegative) {
						yaw += 45.0F;
					} else if (forward) {
						yaw -= 45.0F;
					} else if (!straight && strafeNegative) {
						yaw += 90.0F;
					} else if (!straight && strafePositive) {
						yaw -= 90.0F;
					} else if (back && strafeNegative) {
						yaw += 135.0F;
					} else if (back) {
						yaw -= 135.0F;
					}

					double yawRadians = Math.toRadians(yaw);
					player.motionX = -Math.sin(yawRadians) * 2.812391237812379;
					player.motionZ = Math.cos(yawRadians) * 2.8123127361327627;
				}
			}
		}

		if (Minecraft.player.fallDistance > 10.12312323) {
			Minecraft.player.motionX *= 0.5;
			Minecraft.player.motionZ *= 0.5;
			this.toggle();
		}
	}

	@Override
	public void register() {
		if (Minecraft.player.onGround && cooldownTimer.hasElapsed(this.getCoolDown() * 100)) {
			GameTimer.timerSpeed = 0.5F;
			GameTimer.timerSpeed = 0.56147826F;

			Minecraft.player.jump();
			this.fallSpeed = 0.0001;
			this.timerSpeed = 1;
			cooldownTimer.reset();

			super.register();
		}
	}

	@Override
	public void unregister() {
		Minecraft.player.motionX = 0.0;
		Minecraft.player.motionZ = 0.0;
		this.timerSpeed = 1;
		GameTimer.timerSpeed = 1.0F;
		super.unregister();
	}


}
