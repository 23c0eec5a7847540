package com.elbebex.sdk.upgrade.strategy;

/**
 * One step of offering a new version (alert, download, install). Each step builds the step that
 * follows it; doNextStrategy runs that step, and a step that ends the chain leaves it null.
 */
public abstract class Strategy {
	public int strategyType;
	public String checkPoint;
	public Strategy nextStrategy;

	public Strategy(int type, String checkPoint) {
		this.strategyType = type;
		this.checkPoint = checkPoint;
		createNextStrategy();
	}

	public abstract void createNextStrategy();

	public abstract void doStrategy();

	public void doNextStrategy() {
		if (nextStrategy != null) {
			nextStrategy.doStrategy();
		}
	}
}
