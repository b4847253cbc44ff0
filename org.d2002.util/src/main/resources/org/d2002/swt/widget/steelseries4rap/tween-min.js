// steelseries@1.0.7 (steelseries4rap.js) draws with its own tween; nothing more is needed here.
