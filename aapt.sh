#!/usr/bin/env bash
# Unpacks the AARs in target/aar into target/classes and makes R and target/app.ap_ with aapt.
set -e
cd target
mkdir -p classes r
res=() pkgs=
for aar in aar/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes; done
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "${pkgs#:}" -J r -F app.ap_
