package core;

/**
 * Runs a ReplyService's serve until its token is cancelled.
 */
final class WorkerThread extends Thread {
	private final ReplyService service;
	private final CancelToken token;

	WorkerThread(ReplyService service, String name, CancelToken token) {
		super(name);
		this.service = service;
		this.token = token;
		setDaemon(true);
	}

	@Override
	public void run() {
		service.serve(token);
	}
}
